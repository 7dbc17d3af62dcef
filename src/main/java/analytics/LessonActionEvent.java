/*
 * Analytics event for an action on a lesson. The constructor packs the index and the course,
 * lesson and type strings into one Bundle, and getParams returns that same Bundle on every call,
 * with the action name as the event name.
 */
package analytics;

import android.os.Bundle;

import events.AnalyticsEvent;

public final class LessonActionEvent implements AnalyticsEvent {

    private final String actionName;
    private final Bundle bundle;

    public LessonActionEvent(
            String actionName,
            int index,
            String courseId,
            String lessonId,
            String type
    ) {
        this.actionName = actionName;
        Bundle b = new Bundle();
        b.putInt("index", index);
        b.putString("course_id", courseId);
        b.putString("lesson_id", lessonId);
        b.putString("type", type);
        this.bundle = b;
    }

    @Override
    public String getName() {
        return this.actionName;
    }

    @Override
    public Bundle getParams() {
        return this.bundle;
    }
}
