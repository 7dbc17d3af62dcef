package app.di.app;

import app.relay.EventRelay;
import norvilix.LessonEvent;

/**
 * Each get yields a new relay, so parts that must share lesson events need the same instance.
 */
public final class EventBusProvider implements oc.c_2<EventRelay<LessonEvent>> {
  private final LessonModule module;

  public EventBusProvider(LessonModule module) {
    this.module = module;
  }

  public static EventBusProvider create(LessonModule module) {
    return new EventBusProvider(module);
  }

  public static EventRelay<LessonEvent> provideInstance(LessonModule module) {
    return oc.f_2.e(module.provideEventBus());
  }

  @Override
  public EventRelay<LessonEvent> get() {
    return provideInstance(module);
  }
}
