package app.injection;

import app.items.LessonItem;
import app.lessons.LessonListAdapter;
import app.relay.EventRelay;
import events.EventSink;

/**
 * Builds a new lesson list adapter on each call, wired to the logger and the lesson click relay.
 */
public final class LessonClickModule {
    public final LessonListAdapter provideLessonClickHandler(
            EventSink logger,
            EventRelay<LessonItem> lessonItemClickEventBus
    ) {
        wd.q_2.e(logger, "logger");
        wd.q_2.e(lessonItemClickEventBus, "lessonItemClickEventBus");
        return new LessonListAdapter(logger, lessonItemClickEventBus);
    }
}
