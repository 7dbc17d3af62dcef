/*
 * Builds a new LottieViewModel on each call from a logger sink, a lesson event relay, lesson
 * callbacks, lesson ids and lesson settings, passed to the constructor unchanged and in that
 * order. TheoryPresenterModuleFactory is what invokes it.
 */
package app.theory;

import events.EventSink;

import app.relay.EventRelay;

import app.course.LessonIds;

import app.settings.LessonSettings;
import app.lottie.LottieViewModel;

import lesson.fetch.LessonCallbacks;

import app.lesson.event.LessonEvent;

public final class TheoryPresenterModule {

    public final LottieViewModel provideTheoryPresenter(final EventSink logger,
                                                        final EventRelay<LessonEvent> eventBus,
                                                        final LessonCallbacks currentLessonStepRepository,
                                                        final LessonIds startLessonIds,
                                                        final LessonSettings theoryViewConfig) {
        return new LottieViewModel(logger, eventBus, currentLessonStepRepository, startLessonIds, theoryViewConfig);
    }
}
