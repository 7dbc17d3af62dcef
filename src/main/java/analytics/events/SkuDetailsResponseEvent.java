/*
 * Adds SKU facts to the billing result bundle under the name "sku_details_response_event".
 */
package analytics.events;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsResponseEvent extends BillingResultEvent {

	private final String eventName;

	public SkuDetailsResponseEvent(String sku, BillingResult billingResult) {
		super(billingResult);
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");

		this.eventName = "sku_details_response_event";
		// The flag lets a missing sku be told apart: a null sku stores false here and a null
		// string below.
		getParams().putBoolean("sku_details_response_sku_set", sku != null);
		getParams().putString("sku_details_response_sku_name", sku);
	}

	public String getName() {
		return eventName;
	}
}
