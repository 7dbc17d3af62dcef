/*
 * Logs the result of a purchase query as "purchase_query_event", carrying only the response code
 * name and debug message that BillingResultEvent stores.
 */
package analytics.events;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseQueryEvent extends BillingResultEvent {
    private final String eventName;

    public PurchaseQueryEvent(BillingResult billingResult) {
        super(billingResult);
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        this.eventName = "purchase_query_event";
    }

    @Override
    public String getName() {
        return eventName;
    }
}
