package app.di2;

import app.paywall.model.PaywallLaunch;
import com.coding.adventure.android.billing.paywall.view.PaywallActivity;

/**
 * Supplies the paywall launch data read from the activity. The activity is fetched from its
 * supplier on every get() and is never held here.
 */
public final class PaywallActivityFactory implements oc.c_2<PaywallLaunch> {
  private final PaywallModule module;

  private final jd.a_2<PaywallActivity> activityProvider;

  public PaywallActivityFactory(PaywallModule module,
      jd.a_2<PaywallActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaywallLaunch get() {
    return providePaywallState(module, activityProvider.get());
  }

  public static PaywallActivityFactory create(PaywallModule module,
      jd.a_2<PaywallActivity> activityProvider) {
    return new PaywallActivityFactory(module, activityProvider);
  }

  /**
   * Static form for callers that already hold the activity, so the supplier is skipped.
   */
  public static PaywallLaunch providePaywallState(PaywallModule instance,
      PaywallActivity activity) {
    return oc.f_2.e(instance.paywallArgs(activity));
  }
}
