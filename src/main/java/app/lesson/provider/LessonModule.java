/*
 * Supplies two lesson dependencies: a shared code chunk view factory and a freshly built
 * ExerciseViewModel assembled from five collaborators. Both factories in this package call into
 * these methods.
 */
package app.lesson.provider;

import app.lanlerix.view.CodeChunkViewFactory;
import app.lanlerix.view.CodeChunkViewFactoryImpl;
import app.exercise.ExerciseViewModel;
import app.lesson2.LessonProgressCounts;
import app.lesson.event.LessonEvent;
import app.course.LessonIds;
import app.relay.EventRelay;
import events.EventSink;
import lesson.fetch.LessonCallbacks;

import kotlin.jvm.internal.Intrinsics;

public final class LessonModule {
    public final CodeChunkViewFactory provideCodeChunkViewFactory() {
        // Returns the same singleton on every call, so every caller shares one factory.
        return CodeChunkViewFactoryImpl.INSTANCE;
    }

    public final ExerciseViewModel provideExerciseViewModel(EventSink logger, EventRelay<LessonEvent> eventBus, LessonCallbacks currentLessonStepRepository, LessonIds startLessonIds, LessonProgressCounts errorTextProvider) {
        // Each check fails at once if a null is passed, before any view model is constructed.
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(currentLessonStepRepository, "currentLessonStepRepository");
        Intrinsics.checkNotNullParameter(startLessonIds, "startLessonIds");
        Intrinsics.checkNotNullParameter(errorTextProvider, "errorTextProvider");
        return new ExerciseViewModel(logger, eventBus, currentLessonStepRepository, startLessonIds, errorTextProvider);
    }
}
