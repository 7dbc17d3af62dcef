/*
 * Reports a paywall cancel tap under the fixed name "paywall_cancel_tap"; the constructor sets
 * only the name.
 */
package analytics.events;

import android.os.Bundle;

import events.AnalyticsEvent;

public final class PaywallCancelEvent implements AnalyticsEvent {

	private Bundle params;
	private final String eventName;

	@Override
	public String getName() {
		return eventName;
	}

	public Bundle getParams() {
		return params;
	}

	public PaywallCancelEvent() {
		this.eventName = "paywall_cancel_tap";
	}
}
