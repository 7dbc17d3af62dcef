/*
 * Dagger subcomponent that injects a PaywallActivity; its Factory receives the activity instance
 * and returns the injector for it.
 */
package app.di2;

import com.coding.adventure.android.billing.paywall.view.PaywallActivity;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PaywallActivityInjector extends AndroidInjector<PaywallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaywallActivity> {
    }
}
