/*
 * Logs a paywall button tap as "paywall_btn_tap", with the tapped button's name as the only
 * parameter, under "btn_name".
 */
package analytics.events;

import android.os.Bundle;

import events.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PaywallButtonTapEvent implements AnalyticsEvent {

	private final Bundle params;
	private final String eventName;

	public PaywallButtonTapEvent(String btnName) {
		// A null button name throws here, so every event built carries a name.
		Intrinsics.checkNotNullParameter(btnName, "btnName");

		this.eventName = "paywall_btn_tap";

		Bundle bundle = new Bundle();
		bundle.putString("btn_name", btnName);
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
