/*
 * One shared instance reports "billing_service_disconnected_event" with no parameters: the private
 * constructor blocks other instances, and getParams returns the null bundle set in the static
 * block.
 */
package analytics.events;

import android.os.Bundle;

import events.AnalyticsEvent;

public final class BillingDisconnectedEvent implements AnalyticsEvent {

	public static final BillingDisconnectedEvent INSTANCE = new BillingDisconnectedEvent();
	private static final String eventName;
	private static final Bundle noParams;

	private BillingDisconnectedEvent() {
	}


	@Override
	public String getName() {
		return eventName;
	}

	@Override
	public Bundle getParams() {
		return noParams;
	}

	static {
		eventName = "billing_service_disconnected_event";
		noParams = null;
	}
}
