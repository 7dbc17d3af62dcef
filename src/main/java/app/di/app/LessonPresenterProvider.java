package app.di.app;

import app.course.LessonIds;
import app.lesson2.LessonViewModel;
import app.navigation.AppNavigator;
import app.relay.EventRelay;
import events.EventSink;
import lesson.fetch.LessonCallbacks;
import lesson.fetch.LessonLoader;
import norvilix.LessonEvent;
import progress.ProgressRepository;

/**
 * Builds the LessonViewModel through the module, resolving all seven dependencies on every get.
 */
public final class LessonPresenterProvider implements oc.c_2<LessonViewModel> {
  private final LessonModule module;

  private final jd.a_2<EventRelay<LessonEvent>> eventBus;

  private final jd.a_2<LessonIds> startLessonIds;

  private final jd.a_2<LessonLoader> getLessonsUseCase;

  private final jd.a_2<AppNavigator> appCoordinator;

  private final jd.a_2<LessonCallbacks> currentLessonStepRepository;

  private final jd.a_2<ProgressRepository> progressRepository;

  private final jd.a_2<EventSink> logger;

  public LessonPresenterProvider(LessonModule module, jd.a_2<EventRelay<LessonEvent>> eventBus,
      jd.a_2<LessonIds> startLessonIds, jd.a_2<LessonLoader> getLessonsUseCase,
      jd.a_2<AppNavigator> appCoordinator, jd.a_2<LessonCallbacks> currentLessonStepRepository,
      jd.a_2<ProgressRepository> progressRepository, jd.a_2<EventSink> logger) {
    this.module = module;
    this.eventBus = eventBus;
    this.startLessonIds = startLessonIds;
    this.getLessonsUseCase = getLessonsUseCase;
    this.appCoordinator = appCoordinator;
    this.currentLessonStepRepository = currentLessonStepRepository;
    this.progressRepository = progressRepository;
    this.logger = logger;
  }

  public static LessonPresenterProvider create(LessonModule module,
      jd.a_2<EventRelay<LessonEvent>> eventBus, jd.a_2<LessonIds> startLessonIds,
      jd.a_2<LessonLoader> getLessonsUseCase, jd.a_2<AppNavigator> appCoordinator,
      jd.a_2<LessonCallbacks> currentLessonStepRepository, jd.a_2<ProgressRepository> progressRepository,
      jd.a_2<EventSink> logger) {
    return new LessonPresenterProvider(module, eventBus, startLessonIds, getLessonsUseCase,
        appCoordinator, currentLessonStepRepository, progressRepository, logger);
  }

  public static LessonViewModel provideInstance(LessonModule module,
      EventRelay<LessonEvent> eventBus, LessonIds startLessonIds,
      LessonLoader getLessonsUseCase, AppNavigator appCoordinator,
      LessonCallbacks currentLessonStepRepository, ProgressRepository progressRepository,
      EventSink logger) {
    // Arguments follow the module's order. The module reorders them for the LessonViewModel
    // constructor.
    return oc.f_2.e(module.provideLessonPresenter(eventBus, startLessonIds, getLessonsUseCase, appCoordinator, currentLessonStepRepository, progressRepository, logger));
  }

  @Override
  public LessonViewModel get() {
    // Every dependency is resolved anew here, including the start ids derived from the activity's
    // Intent.
    return provideInstance(module, eventBus.get(), startLessonIds.get(), getLessonsUseCase.get(), appCoordinator.get(), currentLessonStepRepository.get(), progressRepository.get(), logger.get());
  }
}
