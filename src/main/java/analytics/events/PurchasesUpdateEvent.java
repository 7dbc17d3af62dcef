/*
 * Logs a purchases update as "purchases_update_event"; its parameters are the billing result's
 * response code name and debug message, from BillingResultEvent.
 */
package analytics.events;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesUpdateEvent extends BillingResultEvent {

	private final String eventName;

	public PurchasesUpdateEvent(BillingResult billingResult) {
		super(billingResult);
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");

		this.eventName = "purchases_update_event";
	}

	public String getName() {
		return eventName;
	}
}
