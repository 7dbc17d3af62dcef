/*
 * Dagger factory that builds the lesson view model through LessonModule.provideLessonPresenter. It
 * holds one provider per dependency and resolves all seven on each get(), in the order relay,
 * start ids, loader, navigator, step holder, progress repository, logger, then passes them in that
 * same order to the module. The static provideInstance lets callers supply already-resolved
 * values, and it throws if the module returns null. Nothing is cached, so each get() yields a new
 * view model.
 */
package app.di.app;

import app.course.LessonIds;
import app.lesson2.LessonViewModel;
import app.navigation.AppNavigator;
import app.relay.EventRelay;
import events.EventSink;
import lesson.fetch.LessonCallbacks;
import lesson.fetch.LessonLoader;
import app.lesson.event.LessonEvent;
import progress.ProgressRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LessonPresenterProvider implements Factory<LessonViewModel> {
  private final LessonModule module;

  private final Provider<EventRelay<LessonEvent>> eventBus;

  private final Provider<LessonIds> startLessonIds;

  private final Provider<LessonLoader> getLessonsUseCase;

  private final Provider<AppNavigator> appCoordinator;

  private final Provider<LessonCallbacks> currentLessonStepRepository;

  private final Provider<ProgressRepository> progressRepository;

  private final Provider<EventSink> logger;

  /**
   * Stores the providers only; no dependency is resolved until get().
   */
  public LessonPresenterProvider(LessonModule module, Provider<EventRelay<LessonEvent>> eventBus,
      Provider<LessonIds> startLessonIds, Provider<LessonLoader> getLessonsUseCase,
      Provider<AppNavigator> appCoordinator, Provider<LessonCallbacks> currentLessonStepRepository,
      Provider<ProgressRepository> progressRepository, Provider<EventSink> logger) {
    this.module = module;
    this.eventBus = eventBus;
    this.startLessonIds = startLessonIds;
    this.getLessonsUseCase = getLessonsUseCase;
    this.appCoordinator = appCoordinator;
    this.currentLessonStepRepository = currentLessonStepRepository;
    this.progressRepository = progressRepository;
    this.logger = logger;
  }

  /**
   * Static alternative to the constructor, taking the same arguments.
   */
  public static LessonPresenterProvider create(LessonModule module,
      Provider<EventRelay<LessonEvent>> eventBus, Provider<LessonIds> startLessonIds,
      Provider<LessonLoader> getLessonsUseCase, Provider<AppNavigator> appCoordinator,
      Provider<LessonCallbacks> currentLessonStepRepository, Provider<ProgressRepository> progressRepository,
      Provider<EventSink> logger) {
    return new LessonPresenterProvider(module, eventBus, startLessonIds, getLessonsUseCase,
        appCoordinator, currentLessonStepRepository, progressRepository, logger);
  }

  public static LessonViewModel provideInstance(LessonModule module,
      EventRelay<LessonEvent> eventBus, LessonIds startLessonIds,
      LessonLoader getLessonsUseCase, AppNavigator appCoordinator,
      LessonCallbacks currentLessonStepRepository, ProgressRepository progressRepository,
      EventSink logger) {
    // The module moves the navigator after the step holder and progress repository when it builds
    // the view model.
    return Preconditions.checkNotNullFromProvides(module.provideLessonPresenter(eventBus, startLessonIds, getLessonsUseCase, appCoordinator, currentLessonStepRepository, progressRepository, logger));
  }

  @Override
  public LessonViewModel get() {
    // Each provider's get() runs here, so any provider that builds fresh objects yields new ones
    // for every view model.
    return provideInstance(module, eventBus.get(), startLessonIds.get(), getLessonsUseCase.get(), appCoordinator.get(), currentLessonStepRepository.get(), progressRepository.get(), logger.get());
  }
}
