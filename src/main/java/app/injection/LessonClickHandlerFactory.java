package app.injection;

import app.items.LessonItem;
import app.lessons.LessonListAdapter;
import app.relay.EventRelay;
import events.EventSink;

/**
 * Supplies a LessonListAdapter. Each get() fetches the logger and the lesson click relay, then
 * asks the module for a new adapter.
 */
public final class LessonClickHandlerFactory implements oc.c_2<LessonListAdapter> {
  private final LessonClickModule module;

  private final jd.a_2<EventSink> loggerProvider;

  private final jd.a_2<EventRelay<LessonItem>> lessonClickBusProvider;

  public LessonClickHandlerFactory(LessonClickModule module,
      jd.a_2<EventSink> loggerProvider,
      jd.a_2<EventRelay<LessonItem>> lessonClickBusProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.lessonClickBusProvider = lessonClickBusProvider;
  }

  @Override
  public LessonListAdapter get() {
    return provideLessonClickHandler(module, loggerProvider.get(), lessonClickBusProvider.get());
  }

  public static LessonClickHandlerFactory create(LessonClickModule module,
      jd.a_2<EventSink> loggerProvider,
      jd.a_2<EventRelay<LessonItem>> lessonClickBusProvider) {
    return new LessonClickHandlerFactory(module, loggerProvider, lessonClickBusProvider);
  }

  /**
   * Static form for callers that already hold the logger and the relay.
   */
  public static LessonListAdapter provideLessonClickHandler(LessonClickModule instance,
      EventSink logger, EventRelay<LessonItem> lessonItemClickEventBus) {
    return oc.f_2.e(instance.provideLessonClickHandler(logger, lessonItemClickEventBus));
  }
}
