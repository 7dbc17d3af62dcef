package app.di2;

import app.paywall.model.PaywallLaunch;
import paywall.PaywallIds;

/**
 * Derives the paywall ids from the launch data, so a PaywallLaunch binding must resolve before
 * this one can.
 */
public final class PaywallStateFactory implements oc.c_2<PaywallIds> {
  private final PaywallModule module;

  private final jd.a_2<PaywallLaunch> paywallStateProvider;

  public PaywallStateFactory(PaywallModule module,
      jd.a_2<PaywallLaunch> paywallStateProvider) {
    this.module = module;
    this.paywallStateProvider = paywallStateProvider;
  }

  @Override
  public PaywallIds get() {
    return provideBillingState(module, paywallStateProvider.get());
  }

  public static PaywallStateFactory create(PaywallModule module,
      jd.a_2<PaywallLaunch> paywallStateProvider) {
    return new PaywallStateFactory(module, paywallStateProvider);
  }

  /**
   * Static form for callers already holding the launch data.
   */
  public static PaywallIds provideBillingState(PaywallModule instance,
      PaywallLaunch paywallState) {
    return oc.f_2.e(instance.paywallIds(paywallState));
  }
}
