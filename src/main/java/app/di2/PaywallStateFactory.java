package app.di2;

import app.paywall.model.PaywallLaunch;
import paywall.PaywallIds;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Derives the paywall ids from the launch data, so a PaywallLaunch binding must resolve before
 * this one can.
 */
public final class PaywallStateFactory implements Factory<PaywallIds> {
  private final PaywallModule module;

  private final Provider<PaywallLaunch> paywallStateProvider;

  public PaywallStateFactory(PaywallModule module,
      Provider<PaywallLaunch> paywallStateProvider) {
    this.module = module;
    this.paywallStateProvider = paywallStateProvider;
  }

  @Override
  public PaywallIds get() {
    return provideBillingState(module, paywallStateProvider.get());
  }

  public static PaywallStateFactory create(PaywallModule module,
      Provider<PaywallLaunch> paywallStateProvider) {
    return new PaywallStateFactory(module, paywallStateProvider);
  }

  /**
   * Static form for callers already holding the launch data.
   */
  public static PaywallIds provideBillingState(PaywallModule instance,
      PaywallLaunch paywallState) {
    return Preconditions.checkNotNullFromProvides(instance.paywallIds(paywallState));
  }
}
