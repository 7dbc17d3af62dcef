/*
 * Packages markTheoryComplete as a Kotlin two-argument function, so it can be stored in
 * LessonSettings and called like a lambda; invoke passes both arguments through and returns Unit.
 */
package app.di.practice;

import io.reactivex.disposables.CompositeDisposable;
import app.lesson.event.LessonEvent;
import app.relay.EventRelay;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Emits the theory event on the step completion bus and clears the lesson progress subscriptions.
 */
final class StepCompletionAction extends Lambda<Unit> implements Function2<EventRelay<LessonEvent>, CompositeDisposable, Unit> {

  /**
   * A single shared instance is enough because the action has no fields.
   */
  public static final StepCompletionAction INSTANCE = new StepCompletionAction();

  StepCompletionAction() {
    // The Lambda constructor takes the arity, 2 here, to match Function2.
    super(2);
  }

  public final void markTheoryComplete(EventRelay<LessonEvent> stepCompletionBus, CompositeDisposable lessonProgressDisposables) {
    stepCompletionBus.emit(LessonEvent.THEORY);
    // clear disposes every held subscription but, unlike dispose, leaves the container open for
    // new additions.
    lessonProgressDisposables.clear();
  }

  @Override
  public Unit invoke(EventRelay<LessonEvent> stepCompletionBus, CompositeDisposable compositeDisposable) {
    this.markTheoryComplete(stepCompletionBus, compositeDisposable);
    return Unit.INSTANCE;
  }
}
