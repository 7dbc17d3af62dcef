package app.lesson.source;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import lesson.fetch.LessonCallbacks;

/**
 * Holds the lesson step on screen: the player dispatches each step, and every step screen that
 * subscribes gets the current step first, then the later ones.
 */
public final class LessonStepHolder implements LessonCallbacks {
    private final BehaviorSubject<IndexedLessonStep> steps = BehaviorSubject.create();

    @Override
    public void dispatch(IndexedLessonStep step) {
        steps.onNext(step);
    }

    @Override
    public Observable<IndexedLessonStep> getEvents() {
        return steps;
    }
}
