/*
 * Reports the outcome of acknowledging a purchase as "purchase_acknowledge_event";
 * PurchaseResultEvent builds the parameters from the purchase's state, order id, SKUs, time and
 * acknowledged flag, and a null argument throws inside that super call.
 */
package analytics.events;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseAcknowledgeEvent extends PurchaseResultEvent {

    private final String eventName;

    public PurchaseAcknowledgeEvent(BillingResult billingResult, Purchase purchase) {
        super(billingResult, purchase);
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchase, "purchase");

        this.eventName = "purchase_acknowledge_event";
    }

    @Override
    public String getName() {
        return eventName;
    }
}
