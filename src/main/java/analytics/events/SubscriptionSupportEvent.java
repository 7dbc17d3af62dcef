/*
 * Logs "subscription_support_event" with the billing result fields plus a support flag.
 */
package analytics.events;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionSupportEvent extends BillingResultEvent {

	private final String eventName;

	public SubscriptionSupportEvent(boolean isSupported, BillingResult billingResult) {
		super(billingResult);
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");

		this.eventName = "subscription_support_event";
		// The flag goes into the bundle the base class built, so getParams returns all three keys.
		getParams().putBoolean("subscription_support_status", isSupported);
	}

	public String getName() {
		return eventName;
	}
}
