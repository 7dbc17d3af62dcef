/*
 * Names a billing result event "billing_client_init_event"; the response code name and debug
 * message come from the bundle BillingResultEvent builds.
 */
package analytics.events;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class BillingClientInitEvent extends BillingResultEvent {

	private final String eventName;

	public BillingClientInitEvent(BillingResult billingResult) {
		super(billingResult);
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");

		this.eventName = "billing_client_init_event";
	}

	public String getName() {
		return eventName;
	}
}
