package app.injection;

import app.items.PracticeItem;
import app.relay.EventRelay;

/**
 * Each get() yields a new DualEventRelay, so the practice list and its listener share one relay
 * only if the binding is scoped.
 */
public final class PracticeClickBusFactory implements oc.c_2<EventRelay<PracticeItem>> {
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

  public static EventRelay<PracticeItem> providePracticeClickBus(AppProvidersModule instance) {
    return oc.f_2.e(instance.providePracticeClickBus());
  }
}
