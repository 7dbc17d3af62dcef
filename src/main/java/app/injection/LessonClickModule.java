/*
 * Builds the lesson list adapter from an event sink and the lesson click relay. It rejects either
 * argument when null, and it returns a new adapter on every call.
 */
package app.injection;

import app.model.LessonItem;
import app.lessons.LessonListAdapter;
import app.relay.EventRelay;
import events.EventSink;
import kotlin.jvm.internal.Intrinsics;

public final class LessonClickModule {
    public final LessonListAdapter provideLessonListAdapter(
            EventSink logger,
            EventRelay<LessonItem> lessonItemClickEventBus
    ) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(lessonItemClickEventBus, "lessonItemClickEventBus");
        return new LessonListAdapter(logger, lessonItemClickEventBus);
    }
}
