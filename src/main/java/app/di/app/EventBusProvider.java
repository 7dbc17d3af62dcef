/*
 * Dagger factory for the lesson event relay: each get() calls LessonModule.provideEventBus, which
 * builds a new DualEventRelay, and throws if the module returns null.
 */
package app.di.app;

import app.relay.EventRelay;
import app.lesson.event.LessonEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusProvider implements Factory<EventRelay<LessonEvent>> {
  private final LessonModule module;

  public EventBusProvider(LessonModule module) {
    this.module = module;
  }

  public static EventBusProvider create(LessonModule module) {
    return new EventBusProvider(module);
  }

  public static EventRelay<LessonEvent> provideInstance(LessonModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEventBus());
  }

  @Override
  public EventRelay<LessonEvent> get() {
    return provideInstance(module);
  }
}
