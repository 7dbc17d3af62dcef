package app.injection;

import app.items.PracticeItem;
import app.lessons.PracticeAdapter;
import app.relay.EventRelay;
import events.EventSink;

/**
 * Supplies a PracticeAdapter built by the module's createPracticeItem from the logger and the
 * practice click relay. Each get() calls the module again with freshly fetched dependencies.
 */
public final class CourseRouterFactory implements oc.c_2<PracticeAdapter> {
  private final PracticeItemModule module;

  private final jd.a_2<EventSink> logger;

  private final jd.a_2<EventRelay<PracticeItem>> practiceClickBus;

  public CourseRouterFactory(PracticeItemModule module, jd.a_2<EventSink> logger,
      jd.a_2<EventRelay<PracticeItem>> practiceClickBus) {
    this.module = module;
    this.logger = logger;
    this.practiceClickBus = practiceClickBus;
  }

  @Override
  public PracticeAdapter get() {
    return provideCourseRouter(module, logger.get(), practiceClickBus.get());
  }

  public static CourseRouterFactory create(PracticeItemModule module,
      jd.a_2<EventSink> logger, jd.a_2<EventRelay<PracticeItem>> practiceClickBus) {
    return new CourseRouterFactory(module, logger, practiceClickBus);
  }

  /**
   * Static form for callers that already hold the logger and the relay.
   */
  public static PracticeAdapter provideCourseRouter(PracticeItemModule instance, EventSink logger,
      EventRelay<PracticeItem> practiceClickBus) {
    return oc.f_2.e(instance.createPracticeItem(logger, practiceClickBus));
  }
}
