/*
 * One shared instance stands for each failed billing flow attempt, named
 * "billing_flow_failed_attempt_event"; getParams returns null, because the static block sets no
 * bundle.
 */
package analytics.events;

import android.os.Bundle;

import events.AnalyticsEvent;

public final class BillingFlowFailedEvent implements AnalyticsEvent {

	public static final BillingFlowFailedEvent INSTANCE = new BillingFlowFailedEvent();

	private static final String eventName;
	private static final Bundle noParams;

	private BillingFlowFailedEvent() {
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
		eventName = "billing_flow_failed_attempt_event";
		noParams = null;
	}
}
