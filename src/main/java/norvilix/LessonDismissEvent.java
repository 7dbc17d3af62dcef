/*
 * Records a lesson dismiss tap as an event named lesson_dismiss_tap. It carries the lesson index
 * as an int and the course id, lesson id and type as strings. The parameter Bundle is filled once
 * at construction and returned as it is.
 */
package norvilix;

import android.os.Bundle;

import events.AnalyticsEvent;

public final class LessonDismissEvent implements AnalyticsEvent {
    private final String eventName;
    private final Bundle params;

    public LessonDismissEvent(int index, String courseId, String lessonId, String type) {
        this.eventName = "lesson_dismiss_tap";
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("course_id", courseId);
        bundle.putString("lesson_id", lessonId);
        bundle.putString("type", type);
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
