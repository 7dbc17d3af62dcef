/*
 * Logs a processed purchase as "purchase_process_event"; the bundle, built once by
 * PurchaseResultEvent, holds the purchase state name, order id, SKU list text, purchase time and
 * acknowledged flag.
 */
package analytics.events;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseProcessEvent extends PurchaseResultEvent {

    private final String eventName;

    public PurchaseProcessEvent(BillingResult billingResult, Purchase purchase) {
        super(billingResult, purchase);
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchase, "purchase");

        this.eventName = "purchase_process_event";
    }

    @Override
    public String getName() {
        return eventName;
    }
}
