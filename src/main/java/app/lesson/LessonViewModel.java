/*
 * Base lesson view model that remembers the most recently emitted lesson step and tags analytics
 * actions with it. Subclasses call subscribeToLessonSteps to start the step stream; each emission
 * first updates the remembered step on the main thread and then reaches the subclass consumer.
 * logAction combines that step with the course and lesson ids given at construction and does
 * nothing until a step has arrived. Subscriptions are collected in one CompositeDisposable that is
 * disposed when the view model is cleared.
 */
package app.lesson;

import androidx.lifecycle.ViewModel;

import analytics.LessonActionEvent;

import app.relay.EventRelay;

import app.course.LessonIds;

import app.lesson.source.IndexedLessonStep;

import events.EventSink;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import lesson.fetch.LessonCallbacks;

import app.lesson.event.LessonEvent;

public abstract class LessonViewModel extends ViewModel {
    private final EventSink logger;
    private final LessonIds startLessonIds;
    private final EventRelay<LessonEvent> eventBus;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written only by the subscription's doOnNext on the main thread; null until the first step
     * arrives.
     */
    private IndexedLessonStep currentLesson = null;

    public LessonViewModel(EventSink logger,
                           EventRelay<LessonEvent> eventBus,
                           LessonIds startLessonIds) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(startLessonIds, "startLessonIds");

        this.logger = logger;
        this.eventBus = eventBus;
        this.startLessonIds = startLessonIds;
    }

    @Override
    protected void onCleared() {
        // Stops every stream added through subscribeToLessonSteps or getDisposables; a disposed
        // container also disposes anything added to it later.
        disposables.dispose();
        super.onCleared();
    }

    protected final LessonIds getStartLessonIds() {
        return startLessonIds;
    }

    protected final EventRelay<LessonEvent> getEventBus() {
        return eventBus;
    }

    protected final EventSink getLogger() {
        return logger;
    }

    protected final CompositeDisposable getDisposables() {
        return disposables;
    }

    protected final void logAction(String actionName) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        // A local copy ensures the null check and the reads below use the same step.
        final IndexedLessonStep currentLesson = this.currentLesson;
        // Actions logged before the first step arrives are dropped silently.
        if (currentLesson != null) {
            // The ids come from construction, not from the current step; only the index and step
            // type change as steps arrive.
            getLogger().onEvent(
                    new LessonActionEvent(actionName,
                            currentLesson.getIndex(),
                            getStartLessonIds().getCourseId(),
                            getStartLessonIds().getLessonId(),
                            currentLesson.getLessonStep().getType()));
        }
    }

    protected final void subscribeToLessonSteps(LessonCallbacks currentLessonStepRepository,
                                                Consumer<IndexedLessonStep> lessonStepConsumer,
                                                Consumer<Throwable> lessonStepErrorConsumer) {
        Intrinsics.checkNotNullParameter(currentLessonStepRepository, "currentLessonStepRepository");
        Intrinsics.checkNotNullParameter(lessonStepConsumer, "lessonStepConsumer");
        Intrinsics.checkNotNullParameter(lessonStepErrorConsumer, "lessonStepErrorConsumer");

        disposables.add(
                currentLessonStepRepository.getEvents()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(lesson -> {
                            currentLesson = lesson;
                        })
                        .subscribe(
                                lessonStepConsumer,
                                lessonStepErrorConsumer
                        )
        );
    }
}
