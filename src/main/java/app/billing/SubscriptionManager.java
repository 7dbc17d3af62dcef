package app.billing;

import android.app.Activity;

import io.reactivex.Observable;
import subscription.SubscriptionState;

/**
 * The subscription: its state, and the purchase flow that starts it.
 */
public interface SubscriptionManager {
    Observable<SubscriptionState> getSubscriptionState();

    /** The subscription's price as the store formats it, once it is known. */
    Observable<String> getPrice();

    void launchPurchaseFlow(Activity activity);
}
