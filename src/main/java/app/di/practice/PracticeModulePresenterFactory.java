/*
 * Assembles a PracticeViewModel on demand from seven providers: event relay, practice ids,
 * practice loader, app navigator, lesson step callbacks, progress repository and event sink. get()
 * resolves each provider once, in that order, and passes the values to the static proxy. The proxy
 * calls PracticeModule.providePresenter and throws NullPointerException if it returns null.
 * Because every get() resolves all providers again, the view model shares an object such as the
 * event relay with other holders only if the provider returns a shared instance.
 */
package app.di.practice;

import app.course.PracticeIds;
import app.lesson.event.LessonEvent;
import app.navigation.AppNavigator;
import app.relay.EventRelay;
import app.practice.PracticeViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import events.EventSink;
import javax.inject.Provider;
import lesson.fetch.LessonCallbacks;
import practice.fetch.PracticeLoader;
import progress.ProgressRepository;

public final class PracticeModulePresenterFactory implements Factory<PracticeViewModel> {
  private final PracticeModule module;

  /**
   * PracticeModule.provideEventBus returns a new DualEventRelay on each call, so any sharing of
   * this relay depends on how this provider caches it.
   */
  private final Provider<EventRelay<LessonEvent>> eventBusProvider;

  private final Provider<PracticeIds> practiceIdsProvider;

  private final Provider<PracticeLoader> detailsUseCaseProvider;

  private final Provider<AppNavigator> appCoordinatorProvider;

  private final Provider<LessonCallbacks> lessonStepRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<EventSink> loggerProvider;

  public PracticeModulePresenterFactory(PracticeModule module,
      Provider<EventRelay<LessonEvent>> eventBusProvider,
      Provider<PracticeIds> practiceIdsProvider,
      Provider<PracticeLoader> detailsUseCaseProvider,
      Provider<AppNavigator> appCoordinatorProvider,
      Provider<LessonCallbacks> lessonStepRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider, Provider<EventSink> loggerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.practiceIdsProvider = practiceIdsProvider;
    this.detailsUseCaseProvider = detailsUseCaseProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.lessonStepRepositoryProvider = lessonStepRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PracticeViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never called.
    return proxyProvidePresenter(module, eventBusProvider.get(), practiceIdsProvider.get(), detailsUseCaseProvider.get(), appCoordinatorProvider.get(), lessonStepRepositoryProvider.get(), progressRepositoryProvider.get(), loggerProvider.get());
  }

  public static PracticeModulePresenterFactory create(PracticeModule module,
      Provider<EventRelay<LessonEvent>> eventBusProvider,
      Provider<PracticeIds> practiceIdsProvider,
      Provider<PracticeLoader> detailsUseCaseProvider,
      Provider<AppNavigator> appCoordinatorProvider,
      Provider<LessonCallbacks> lessonStepRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider, Provider<EventSink> loggerProvider) {
    return new PracticeModulePresenterFactory(module, eventBusProvider, practiceIdsProvider, detailsUseCaseProvider, appCoordinatorProvider, lessonStepRepositoryProvider, progressRepositoryProvider, loggerProvider);
  }

  public static PracticeViewModel proxyProvidePresenter(PracticeModule instance,
      EventRelay<LessonEvent> eventBus, PracticeIds practiceIds,
      PracticeLoader getPracticeDetailsUseCase, AppNavigator appCoordinator,
      LessonCallbacks currentLessonStepRepository, ProgressRepository progressRepository,
      EventSink logger) {
    // The parameters follow providePresenter's order, not the PracticeViewModel constructor's; the
    // module reorders them.
    return Preconditions.checkNotNull(instance.providePresenter(eventBus, practiceIds, getPracticeDetailsUseCase, appCoordinator, currentLessonStepRepository, progressRepository, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
