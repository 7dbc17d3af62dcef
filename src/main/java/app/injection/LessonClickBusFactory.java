/*
 * Supplies the lesson click relay from AppProvidersModule. Each get() yields a new DualEventRelay,
 * so publishers and subscribers hold the same relay only when the binding is scoped.
 */
package app.injection;

import app.model.LessonItem;
import app.relay.EventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonClickBusFactory implements Factory<EventRelay<LessonItem>> {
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
    return Preconditions.checkNotNullFromProvides(instance.provideLessonClickBus());
  }
}
