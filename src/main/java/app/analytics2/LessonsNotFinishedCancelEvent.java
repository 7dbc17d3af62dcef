/*
 * Analytics event named lessons_not_finished_cancel_tap with no parameters; params is never
 * assigned, so getParams returns null.
 */
package app.analytics2;

import android.os.Bundle;

import events.AnalyticsEvent;

public final class LessonsNotFinishedCancelEvent implements AnalyticsEvent {

    private final String eventName = "lessons_not_finished_cancel_tap";
    private Bundle params;

    public LessonsNotFinishedCancelEvent() {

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
