/*
 * Supplies the practice list adapter, wired to an EventSink and to the practice click relay. That
 * relay is the type AppProvidersModule creates and both the course view model and
 * PracticeViewModel take.
 */
package app.injection;

import app.model.PracticeItem;
import app.lessons.PracticeAdapter;
import app.relay.EventRelay;
import events.EventSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a PracticeAdapter built by the module's createPracticeAdapter from the logger and the
 * practice click relay. Each get() calls the module again with freshly fetched dependencies.
 */
public final class CourseRouterFactory implements Factory<PracticeAdapter> {
  private final PracticeItemModule module;

  private final Provider<EventSink> logger;

  /**
   * This provider is resolved on every get(). AppProvidersModule returns a new relay per call, so
   * the adapter and a view model hold the same relay only when the binding is scoped.
   */
  private final Provider<EventRelay<PracticeItem>> practiceClickBus;

  public CourseRouterFactory(PracticeItemModule module, Provider<EventSink> logger,
      Provider<EventRelay<PracticeItem>> practiceClickBus) {
    this.module = module;
    this.logger = logger;
    this.practiceClickBus = practiceClickBus;
  }

  @Override
  public PracticeAdapter get() {
    return providePracticeAdapter(module, logger.get(), practiceClickBus.get());
  }

  public static CourseRouterFactory create(PracticeItemModule module,
      Provider<EventSink> logger, Provider<EventRelay<PracticeItem>> practiceClickBus) {
    return new CourseRouterFactory(module, logger, practiceClickBus);
  }

  /**
   * This static method's name differs from the module method it calls, createPracticeAdapter. The
   * argument order, logger then relay, matches that method.
   */
  public static PracticeAdapter providePracticeAdapter(PracticeItemModule instance, EventSink logger,
      EventRelay<PracticeItem> practiceClickBus) {
    return Preconditions.checkNotNullFromProvides(instance.createPracticeAdapter(logger, practiceClickBus));
  }
}
