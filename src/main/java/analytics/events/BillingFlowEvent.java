package analytics.events;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import events.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BillingFlowEvent implements AnalyticsEvent {

	private final String eventName;
	private final Bundle params;

	/**
	 * skuDetails must be non-null, since the check runs before getSku() is read; the bundle holds only
	 * that one string.
	 */
	public BillingFlowEvent(SkuDetails skuDetails) {
		Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");

		this.eventName = "billing_flow_event";

		Bundle bundle = new Bundle();
		bundle.putString("billing_flow_event_sku", skuDetails.getSku());
		this.params = bundle;
	}

	@Override
	public String getName() {
		return eventName;
	}

	@Override
	public Bundle getParams() {
		return params;
	}
}
