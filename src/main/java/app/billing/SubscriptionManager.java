package app.billing;

import android.app.Activity;

import io.reactivex.Observable;
import subscription.SubscriptionState;

/**
 * The subscription: its state, and the purchase flow that starts it.
 */
public interface SubscriptionManager {
    Observable<SubscriptionState> getSubscriptionState();

    void launchPurchaseFlow(Activity activity);
}
