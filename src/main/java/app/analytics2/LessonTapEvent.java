/*
 * Analytics event named lesson_tap whose Bundle carries the availability flag and the lesson id,
 * built once in the constructor.
 */
package app.analytics2;

import android.os.Bundle;

import events.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class LessonTapEvent implements AnalyticsEvent {

    private final String eventName = "lesson_tap";
    private final Bundle params;

    public LessonTapEvent(boolean isAvailable, String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        final Bundle b = new Bundle();
        b.putBoolean("available", isAvailable);
        b.putString("lesson_id", lessonId);
        params = b;
    }

    @Override
    public String getName() {
        return eventName;
    }

    @Override
    public Bundle getParams() {
        // Returns the stored Bundle itself, so changes made by a caller show up in later calls.
        return params;
    }
}
