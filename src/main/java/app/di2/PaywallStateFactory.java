/*
 * Derives PaywallIds from a PaywallLaunch, the type PaywallActivityFactory supplies, by calling
 * PaywallModule.paywallIds. Each get() resolves the launch value from its provider and then
 * delegates to the static providePaywallIds.
 */
package app.di2;

import app.paywall.model.PaywallLaunch;
import paywall.PaywallIds;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaywallStateFactory implements Factory<PaywallIds> {
  private final PaywallModule module;

  private final Provider<PaywallLaunch> paywallArgsProvider;

  public PaywallStateFactory(PaywallModule module,
      Provider<PaywallLaunch> paywallArgsProvider) {
    this.module = module;
    this.paywallArgsProvider = paywallArgsProvider;
  }

  @Override
  public PaywallIds get() {
    return providePaywallIds(module, paywallArgsProvider.get());
  }

  public static PaywallStateFactory create(PaywallModule module,
      Provider<PaywallLaunch> paywallArgsProvider) {
    return new PaywallStateFactory(module, paywallArgsProvider);
  }

  /**
   * The module's result goes through checkNotNullFromProvides, so a null set of ids fails here
   * with a NullPointerException.
   */
  public static PaywallIds providePaywallIds(PaywallModule instance,
      PaywallLaunch paywallArgs) {
    return Preconditions.checkNotNullFromProvides(instance.paywallIds(paywallArgs));
  }
}
