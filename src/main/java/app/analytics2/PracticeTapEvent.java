/*
 * Analytics event named practice_tap carrying an availability flag and an id, with its Bundle
 * built once at construction.
 */
package app.analytics2;

import android.os.Bundle;

import events.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeTapEvent implements AnalyticsEvent {

    private final String eventName = "practice_tap";
    private final Bundle params;

    public PracticeTapEvent(boolean isAvailable, String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        final Bundle b = new Bundle();
        b.putBoolean("available", isAvailable);
        // The lessonId argument is stored under the practice_id key, not lesson_id.
        b.putString("practice_id", lessonId);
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
