/*
 * Logs a purchase under "purchase_invalid_signature_event"; both arguments must be non-null, and
 * the bundle it reports holds the purchase details PurchaseResultEvent builds.
 */
package analytics.events;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInvalidSignatureEvent extends PurchaseResultEvent {

	private final String eventName;

	public PurchaseInvalidSignatureEvent(BillingResult billingResult, Purchase purchase) {
		super(billingResult, purchase);
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		Intrinsics.checkNotNullParameter(purchase, "purchase");

		this.eventName = "purchase_invalid_signature_event";
	}

	@Override
	public String getName() {
		return eventName;
	}
}
