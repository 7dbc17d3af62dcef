package app.lesson.provider;

import app.lanlerix.view.LanleRixViewFactory;
import app.lanlerix.view.LanleRixViewFactoryImpl;
import app.exercise.ExerciseViewModel;
import app.lesson2.LessonProgressCounts;
import app.lesson.event.LessonEvent;
import app.course.LessonIds;
import app.relay.EventRelay;
import events.EventSink;
import lesson.fetch.LessonCallbacks;

import kotlin.jvm.internal.Intrinsics;

public final class LessonModule {
    /**
     * Always returns the one shared LanleRixViewFactoryImpl instance, never a new factory.
     */
    public final LanleRixViewFactory provideStrategy() {
        return LanleRixViewFactoryImpl.INSTANCE;
    }

    /**
     * Builds a new ExerciseViewModel on every call. A null dependency throws NullPointerException
     * before construction.
     */
    public final ExerciseViewModel provideLessonStarter(EventSink logger, EventRelay<LessonEvent> eventBus, LessonCallbacks currentLessonStepRepository, LessonIds startLessonIds, LessonProgressCounts errorTextProvider) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(currentLessonStepRepository, "currentLessonStepRepository");
        Intrinsics.checkNotNullParameter(startLessonIds, "startLessonIds");
        Intrinsics.checkNotNullParameter(errorTextProvider, "errorTextProvider");
        return new ExerciseViewModel(logger, eventBus, currentLessonStepRepository, startLessonIds, errorTextProvider);
    }
}
