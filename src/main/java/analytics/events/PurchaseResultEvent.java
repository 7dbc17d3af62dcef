package analytics.events;

import android.os.Bundle;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseResultEvent extends BillingResultEvent {

	private final Bundle purchaseParams;

	/**
	 * Builds a second bundle; the base bundle is still filled but is not what getParams reports.
	 */
	public PurchaseResultEvent(BillingResult billingResult, Purchase purchase) {
		super(billingResult);
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		Intrinsics.checkNotNullParameter(purchase, "purchase");

		Bundle bundle = new Bundle();
		bundle.putString("purchase_process_state", PurchaseStates.getPurchaseStateName(purchase.getPurchaseState()));
		bundle.putString("purchase_process_order_id", purchase.getOrderId());
		// getSkus() must return non-null, because toString() is called on it.
		bundle.putString("purchase_process_sku", purchase.getSkus().toString());
		bundle.putLong("purchase_process_purchase_time", purchase.getPurchaseTime());
		bundle.putBoolean("purchase_process_acknowledged", purchase.isAcknowledged());
		this.purchaseParams = bundle;
	}

	// Reports only the purchase bundle; the billing result bundle of the base class is not returned.
	public Bundle getParams() {
		return purchaseParams;
	}
}
