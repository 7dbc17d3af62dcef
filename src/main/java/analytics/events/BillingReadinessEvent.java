/*
 * Records whether the billing client is ready as a "billing_client_readiness_event"; the bundle
 * holds one boolean under "billing_client_ready", fixed when the event is built.
 */
package analytics.events;

import android.os.Bundle;

import events.AnalyticsEvent;

public final class BillingReadinessEvent implements AnalyticsEvent {

	private final String eventName;
	private final Bundle params;

	public BillingReadinessEvent(boolean isReady) {
		this.eventName = "billing_client_readiness_event";

		Bundle bundle = new Bundle();
		bundle.putBoolean("billing_client_ready", isReady);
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
