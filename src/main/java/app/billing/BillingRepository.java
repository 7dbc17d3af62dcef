package app.billing;

import app.billing2.BillingResultListener;
import app.billing2.PurchaseParams;
import app.billing2.PurchasesListener;
import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;
import java.util.List;

import analytics.events.BillingClientInitEvent;
import analytics.events.BillingDisconnectedEvent;
import analytics.events.BillingFlowEvent;
import analytics.events.BillingFlowFailedEvent;
import analytics.events.BillingReadinessEvent;
import analytics.events.PurchaseAcknowledgeEvent;
import analytics.events.PurchaseProcessEvent;
import analytics.events.PurchaseQueryEvent;
import analytics.events.PurchasesUpdateEvent;
import analytics.events.SkuDetailsResponseEvent;
import analytics.events.SubscriptionSupportEvent;
import events.EventSink;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import subscription.SubscriptionState;

/**
 * The subscription through Google Play Billing. On creation it connects, asks for the
 * subscription's product details (its price) and for the purchases the account owns: an owned,
 * purchased subscription is ACTIVE (and acknowledged if it was not yet), anything else INACTIVE.
 * Purchases reported later (after the purchase flow) update the state. Each step is sent to the
 * event sink as its billing analytics event.
 */
public final class BillingRepository implements SubscriptionManager, PurchasesListener,
        BillingResultListener {

    /** The Play product id of the premium subscription. */
    public static final String SUBSCRIPTION_SKU = "codee_premium_subscription";

    private final EventSink eventLogger;
    private final BillingClient billingClient;
    private final BehaviorSubject<SubscriptionState> subscriptionState = BehaviorSubject.create();
    private final BehaviorSubject<SkuDetails> skuDetails = BehaviorSubject.create();

    public BillingRepository(Context context, EventSink eventLogger) {
        this.eventLogger = eventLogger;
        this.billingClient = BillingClient.newBuilder(context.getApplicationContext())
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(this);
    }

    @Override
    public Observable<SubscriptionState> getSubscriptionState() {
        return subscriptionState.distinctUntilChanged();
    }

    /** The subscription's price as Play formats it (e.g. "€4.99"), once its product details arrive. */
    @Override
    public Observable<String> getPrice() {
        return skuDetails.map(SkuDetails::getPrice);
    }

    /**
     * Opens Play's purchase screen for the subscription. Without product details (not connected
     * yet, or the product is unknown) the flow does not start.
     */
    @Override
    public void launchPurchaseFlow(Activity activity) {
        SkuDetails details = skuDetails.getValue();
        if (details == null) {
            eventLogger.onEvent(BillingFlowFailedEvent.INSTANCE);
            return;
        }
        eventLogger.onEvent(new BillingFlowEvent(details));
        BillingResult result = billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(details).build());
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            eventLogger.onEvent(BillingFlowFailedEvent.INSTANCE);
        }
    }

    @Override
    public void onBillingResult(BillingResult billingResult) {
        eventLogger.onEvent(new BillingClientInitEvent(billingResult));
        boolean ready = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        eventLogger.onEvent(new BillingReadinessEvent(ready));
        if (!ready) {
            // Without Play nothing is known to be bought: the free path applies.
            subscriptionState.onNext(SubscriptionState.INACTIVE);
            return;
        }
        BillingResult support = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        eventLogger.onEvent(new SubscriptionSupportEvent(
                support.getResponseCode() == BillingClient.BillingResponseCode.OK, support));
        querySkuDetails();
        queryPurchases();
    }

    @Override
    public void onServiceDisconnected() {
        eventLogger.onEvent(BillingDisconnectedEvent.INSTANCE);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        eventLogger.onEvent(new PurchasesUpdateEvent(billingResult));
        // A flow that ends without payment (cancelled, failed) leaves the state as it is.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(billingResult, purchases, false);
        }
    }

    private void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(SUBSCRIPTION_SKU))
                .setType(BillingClient.SkuType.SUBS)
                .build();
        billingClient.querySkuDetailsAsync(params, (result, detailsList) -> {
            eventLogger.onEvent(new SkuDetailsResponseEvent(SUBSCRIPTION_SKU, result));
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && detailsList != null) {
                for (SkuDetails details : detailsList) {
                    if (SUBSCRIPTION_SKU.equals(details.getSku())) {
                        skuDetails.onNext(details);
                    }
                }
            }
        });
    }

    private void queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, purchases) -> {
            eventLogger.onEvent(new PurchaseQueryEvent(result));
            processPurchases(result, purchases, true);
        });
    }

    /**
     * ACTIVE when one of the purchases is the subscription in the PURCHASED state (a pending one
     * is not paid yet). A full query decides the state either way; an update only turns it ACTIVE.
     */
    private void processPurchases(BillingResult result, List<Purchase> purchases, boolean fullQuery) {
        boolean active = false;
        for (Purchase purchase : purchases) {
            eventLogger.onEvent(new PurchaseProcessEvent(result, purchase));
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && purchase.getSkus().contains(SUBSCRIPTION_SKU)) {
                active = true;
                if (!purchase.isAcknowledged()) {
                    acknowledge(purchase);
                }
            }
        }
        if (active) {
            subscriptionState.onNext(SubscriptionState.ACTIVE);
        } else if (fullQuery) {
            subscriptionState.onNext(SubscriptionState.INACTIVE);
        }
    }

    /** Play refunds a subscription that is not acknowledged within three days. */
    private void acknowledge(Purchase purchase) {
        PurchaseParams params = PurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(params,
                result -> eventLogger.onEvent(new PurchaseAcknowledgeEvent(result, purchase)));
    }
}
