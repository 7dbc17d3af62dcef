/*
 * Analytics event named settings_tap with no parameters; params is never assigned, so getParams
 * returns null.
 */
package app.analytics2;

import android.os.Bundle;

import events.AnalyticsEvent;

public final class SettingsTapEvent implements AnalyticsEvent {

    private final String eventName = "settings_tap";
    private Bundle params;

    public SettingsTapEvent() {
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
