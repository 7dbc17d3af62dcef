/*
 * Builds an "ads_event" analytics event whose bundle carries the ad action and its details; the
 * one-argument constructor passes null details, so "ad_details" then holds null.
 */
package analytics.events;

import android.os.Bundle;

import events.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AdEvent implements AnalyticsEvent {

	private final Bundle params;
	private final String eventName;

	public AdEvent(String action, String details) {
		// A null action throws here, before any bundle is built.
		Intrinsics.checkNotNullParameter(action, "action");

		eventName = "ads_event";

		Bundle bundle = new Bundle();
		bundle.putString("ad_action", action);
		bundle.putString("ad_details", details);
		this.params = bundle;
	}

	/**
	 * An ad action without details.
	 */
	public AdEvent(String action) {
		this(action, null);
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
