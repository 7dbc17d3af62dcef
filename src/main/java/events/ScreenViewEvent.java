/*
 * Describes a screen view as an event named view_item, with the screen name stored under
 * screen_viewed. The Bundle is built once in the constructor, and getParams returns that same
 * instance on every call.
 */
package events;

import android.os.Bundle;

public final class ScreenViewEvent implements AnalyticsEvent {
    private final String eventName;
    private final Bundle params;

    public ScreenViewEvent(String screenName) {
        this.eventName = "view_item";
        Bundle bundle = new Bundle();
        bundle.putString("screen_viewed", screenName);
        this.params = bundle;
    }

    @Override
    public String getName() {
        return this.eventName;
    }

    @Override
    public Bundle getParams() {
        return this.params;
    }
}
