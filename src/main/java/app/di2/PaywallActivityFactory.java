/*
 * Turns the current PaywallActivity into a PaywallLaunch through PaywallModule.paywallArgs. Each
 * get() asks the activity provider again and then calls the static providePaywallArgs.
 */
package app.di2;

import app.paywall.model.PaywallLaunch;
import com.coding.adventure.android.billing.paywall.view.PaywallActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaywallActivityFactory implements Factory<PaywallLaunch> {
  private final PaywallModule module;

  private final Provider<PaywallActivity> activityProvider;

  public PaywallActivityFactory(PaywallModule module,
      Provider<PaywallActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaywallLaunch get() {
    return providePaywallArgs(module, activityProvider.get());
  }

  public static PaywallActivityFactory create(PaywallModule module,
      Provider<PaywallActivity> activityProvider) {
    return new PaywallActivityFactory(module, activityProvider);
  }

  /**
   * This is the static path that get() uses. A null result from paywallArgs is rejected by
   * checkNotNullFromProvides with a NullPointerException here, so it never reaches an injection
   * site.
   */
  public static PaywallLaunch providePaywallArgs(PaywallModule instance,
      PaywallActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.paywallArgs(activity));
  }
}
