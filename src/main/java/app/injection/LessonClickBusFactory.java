package app.injection;

import app.items.LessonItem;
import app.relay.EventRelay;

/**
 * Each get() yields a new DualEventRelay, so the publisher and subscriber see the same relay only
 * if the binding is scoped.
 */
public final class LessonClickBusFactory implements oc.c_2<EventRelay<LessonItem>> {
  private final AppProvidersModule module;

  public LessonClickBusFactory(AppProvidersModule module) {
    this.module = module;
  }

  @Override
  public EventRelay<LessonItem> get() {
    return provideLessonClickBus(module);
  }

  public static LessonClickBusFactory create(AppProvidersModule module) {
    return new LessonClickBusFactory(module);
  }

  public static EventRelay<LessonItem> provideLessonClickBus(AppProvidersModule instance) {
    return oc.f_2.e(instance.provideLessonClickBus());
  }
}
