/*
 * Fixed analytics event for a settings cancel tap; getParams always returns null because the
 * bundle field is never assigned.
 */
package app.analytics;

import android.os.Bundle;

import events.AnalyticsEvent;

public final class CancelTapEvent implements AnalyticsEvent {

    private final String name = "settings_cancel_tap";

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Bundle getParams() {
        return bundle;
    }
    private Bundle bundle = null;
}
