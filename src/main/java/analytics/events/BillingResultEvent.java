/*
 * Base for billing events that report a BillingResult: the constructor stores the response code's
 * name and the debug message in one bundle, and subclasses supply getName and may add keys to that
 * bundle.
 */
package analytics.events;

import android.os.Bundle;

import com.android.billingclient.api.BillingResult;

import events.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class BillingResultEvent implements AnalyticsEvent {

	private final Bundle params;

	public BillingResultEvent(BillingResult billingResult) {
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");

		Bundle bundle = new Bundle();
		bundle.putString("billing_client_response", BillingResponseCodes.getResponseCodeName(billingResult.getResponseCode()));
		bundle.putString("billing_client_response_msg", billingResult.getDebugMessage());
		this.params = bundle;
	}

	public Bundle getParams() {
		return params;
	}
}
