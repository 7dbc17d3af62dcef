/*
 * Static setters that assign dependencies straight into PaywallActivity's fields, one field per
 * method. No argument is checked, so a null is stored as given, and nothing here enforces any call
 * order.
 */
package app.paywall.model;

import app.ads2.AdsEventListener;
import app.billing.SubscriptionManager;
import app.navigation.AppNavigator;
import viewmodel.ViewModelFactory;
import com.coding.adventure.android.billing.paywall.view.PaywallActivity;
import com.coding.adventure.android.billing.paywall.view.PaywallViewModel;
import events.EventSink;

public final class PaywallActivityInjector {
    /**
     * instance must be non-null, because each method dereferences it to write the field.
     */
    public static void setAdsPresenter(PaywallActivity instance, AdsEventListener adsPresenter) {
        instance.adsPresenter = adsPresenter;
    }

    public static void setAppCoordinator(PaywallActivity instance, AppNavigator appCoordinator) {
        instance.appCoordinator = appCoordinator;
    }

    public static void setLogger(PaywallActivity instance, EventSink logger) {
        instance.logger = logger;
    }

    public static void setManager(PaywallActivity instance, SubscriptionManager manager) {
        instance.manager = manager;
    }

    public static void setViewModelFactory(PaywallActivity instance, ViewModelFactory<PaywallViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
