/*
 * Supplies the practice click relay from AppProvidersModule. Each get() yields a new
 * DualEventRelay, so the adapter and the view models share one only when the binding is scoped.
 */
package app.injection;

import app.model.PracticeItem;
import app.relay.EventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeClickBusFactory implements Factory<EventRelay<PracticeItem>> {
  private final AppProvidersModule module;

  public PracticeClickBusFactory(AppProvidersModule module) {
    this.module = module;
  }

  @Override
  public EventRelay<PracticeItem> get() {
    return providePracticeClickBus(module);
  }

  public static PracticeClickBusFactory create(AppProvidersModule module) {
    return new PracticeClickBusFactory(module);
  }

  /**
   * A null relay from the module throws a NullPointerException here.
   */
  public static EventRelay<PracticeItem> providePracticeClickBus(AppProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePracticeClickBus());
  }
}
