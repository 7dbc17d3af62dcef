/*
 * Analytics event named share_tap whose Bundle always holds type set to course, built once at
 * construction.
 */
package app.analytics2;

import android.os.Bundle;

import events.AnalyticsEvent;

public final class ShareTapEvent implements AnalyticsEvent {

    private final String eventName = "share_tap";
    private final Bundle params;

    public ShareTapEvent() {
        final Bundle b = new Bundle();
        b.putString("type", "course");
        params = b;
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
