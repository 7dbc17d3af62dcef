/*
 * Reports a consumed purchase as "purchase_consumed_event"; its parameters come from
 * PurchaseResultEvent, so the bundle describes the purchase, not the billing result passed with
 * it.
 */
package analytics.events;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseConsumedEvent extends PurchaseResultEvent {

	private final String eventName;

	public PurchaseConsumedEvent(BillingResult billingResult, Purchase purchase) {
		super(billingResult, purchase);
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		Intrinsics.checkNotNullParameter(purchase, "purchase");

		this.eventName = "purchase_consumed_event";
	}

	@Override
	public String getName() {
		return eventName;
	}
}
