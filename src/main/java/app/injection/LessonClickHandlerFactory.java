/*
 * Supplies the LessonListAdapter by passing an EventSink and the lesson click relay to
 * LessonClickModule. Each get() resolves both providers again and builds a new adapter.
 */
package app.injection;

import app.model.LessonItem;
import app.lessons.LessonListAdapter;
import app.relay.EventRelay;
import events.EventSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LessonClickHandlerFactory implements Factory<LessonListAdapter> {
  private final LessonClickModule module;

  private final Provider<EventSink> loggerProvider;

  /**
   * This is the same relay type that CourseViewModelFactory takes for lesson clicks.
   */
  private final Provider<EventRelay<LessonItem>> lessonClickBusProvider;

  public LessonClickHandlerFactory(LessonClickModule module,
      Provider<EventSink> loggerProvider,
      Provider<EventRelay<LessonItem>> lessonClickBusProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.lessonClickBusProvider = lessonClickBusProvider;
  }

  @Override
  public LessonListAdapter get() {
    return provideLessonListAdapter(module, loggerProvider.get(), lessonClickBusProvider.get());
  }

  public static LessonClickHandlerFactory create(LessonClickModule module,
      Provider<EventSink> loggerProvider,
      Provider<EventRelay<LessonItem>> lessonClickBusProvider) {
    return new LessonClickHandlerFactory(module, loggerProvider, lessonClickBusProvider);
  }

  /**
   * The module null-checks both arguments before it constructs the adapter, and a null adapter is
   * rejected here.
   */
  public static LessonListAdapter provideLessonListAdapter(LessonClickModule instance,
      EventSink logger, EventRelay<LessonItem> lessonItemClickEventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideLessonListAdapter(logger, lessonItemClickEventBus));
  }
}
