/*
 * Supplies the CourseOverviewProvider, which combines the course source with progress, countdown
 * access, subscription state and the language code. get() pulls the five dependencies from their
 * providers and passes them to CourseModule.provideCourseStateUseCase, whose result must be
 * non-null.
 */
package app.injection;

import app.billing.CountdownRepository;
import app.billing.SubscriptionManager;
import progress.ProgressRepository;
import support.LanguageCodeProvider;
import course.CourseOverviewProvider;
import course.CourseSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseStateUseCaseFactory implements Factory<CourseOverviewProvider> {
  private final CourseModule module;

  /**
   * This is the CourseSource type that CourseRepositoryFactory supplies from the course config.
   */
  private final Provider<CourseSource> courseRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  /**
   * This is the same countdown repository type that the countdown verifier and the paywall view
   * model receive.
   */
  private final Provider<CountdownRepository> countdownPremiumProvider;

  private final Provider<SubscriptionManager> billingManagerProvider;

  /**
   * This provider supplies the language code that is handed to the overview provider alongside the
   * course data.
   */
  private final Provider<LanguageCodeProvider> languageCodeProvider;

  public CourseStateUseCaseFactory(CourseModule module,
      Provider<CourseSource> courseRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<CountdownRepository> countdownPremiumProvider,
      Provider<SubscriptionManager> billingManagerProvider,
      Provider<LanguageCodeProvider> languageCodeProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.countdownPremiumProvider = countdownPremiumProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.languageCodeProvider = languageCodeProvider;
  }

  @Override
  public CourseOverviewProvider get() {
    // Dependencies are resolved in the module's parameter order: source, progress, countdown
    // repository, billing, language code. The module then passes billing before countdown when it
    // constructs the provider.
    return provideCourseStateUseCase(module, courseRepositoryProvider.get(), progressRepositoryProvider.get(), countdownPremiumProvider.get(), billingManagerProvider.get(), languageCodeProvider.get());
  }

  public static CourseStateUseCaseFactory create(CourseModule module,
      Provider<CourseSource> courseRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<CountdownRepository> countdownPremiumProvider,
      Provider<SubscriptionManager> billingManagerProvider,
      Provider<LanguageCodeProvider> languageCodeProvider) {
    return new CourseStateUseCaseFactory(module, courseRepositoryProvider, progressRepositoryProvider, countdownPremiumProvider, billingManagerProvider, languageCodeProvider);
  }

  /**
   * This static form takes resolved values rather than providers. A null provider result from the
   * module throws a NullPointerException here.
   */
  public static CourseOverviewProvider provideCourseStateUseCase(
      CourseModule instance, CourseSource courseRepository,
      ProgressRepository progressRepository,
      CountdownRepository countdownPremiumAccessRepository,
      SubscriptionManager billingManager, LanguageCodeProvider languageCodeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourseStateUseCase(courseRepository, progressRepository, countdownPremiumAccessRepository, billingManager, languageCodeProvider));
  }
}
