/*
 * Exposes PracticeModule.provideEventBus as a Factory of EventRelay<LessonEvent>; get() delegates
 * to a static proxy that throws on a null result.
 */
package app.di.practice;

import app.lesson.event.LessonEvent;
import app.relay.EventRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeModuleEventBusFactory implements Factory<EventRelay<LessonEvent>> {
  private final PracticeModule module;

  public PracticeModuleEventBusFactory(PracticeModule module) {
    this.module = module;
  }

  @Override
  public EventRelay<LessonEvent> get() {
    // Returns a new DualEventRelay on every call, so two get() calls give two unconnected relays.
    return proxyProvideEventBus(module);
  }

  public static PracticeModuleEventBusFactory create(PracticeModule module) {
    return new PracticeModuleEventBusFactory(module);
  }

  public static EventRelay<LessonEvent> proxyProvideEventBus(PracticeModule instance) {
    return Preconditions.checkNotNull(instance.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
