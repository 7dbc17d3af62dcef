package app.injection;

import app.billing.CountdownRepository;
import app.billing.SubscriptionManager;
import progress.ProgressRepository;
import support.LanguageCodeProvider;
import course.CourseOverviewProvider;
import course.CourseSource;

/**
 * Builds the course overview provider from the course source, progress, countdown repository,
 * billing manager and language code provider.
 */
public final class CourseStateUseCaseFactory implements oc.c_2<CourseOverviewProvider> {
  private final CourseModule module;

  private final jd.a_2<CourseSource> courseRepositoryProvider;

  private final jd.a_2<ProgressRepository> progressRepositoryProvider;

  private final jd.a_2<CountdownRepository> countdownPremiumProvider;

  private final jd.a_2<SubscriptionManager> billingManagerProvider;

  private final jd.a_2<LanguageCodeProvider> languageCodeProvider;

  public CourseStateUseCaseFactory(CourseModule module,
      jd.a_2<CourseSource> courseRepositoryProvider,
      jd.a_2<ProgressRepository> progressRepositoryProvider,
      jd.a_2<CountdownRepository> countdownPremiumProvider,
      jd.a_2<SubscriptionManager> billingManagerProvider,
      jd.a_2<LanguageCodeProvider> languageCodeProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.countdownPremiumProvider = countdownPremiumProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.languageCodeProvider = languageCodeProvider;
  }

  @Override
  public CourseOverviewProvider get() {
    // The arguments follow provideCourseStateUseCase, which puts the countdown repository before
    // billing. The module reorders them for the CourseOverviewProvider constructor.
    return provideCourseStateUseCase(module, courseRepositoryProvider.get(), progressRepositoryProvider.get(), countdownPremiumProvider.get(), billingManagerProvider.get(), languageCodeProvider.get());
  }

  public static CourseStateUseCaseFactory create(CourseModule module,
      jd.a_2<CourseSource> courseRepositoryProvider,
      jd.a_2<ProgressRepository> progressRepositoryProvider,
      jd.a_2<CountdownRepository> countdownPremiumProvider,
      jd.a_2<SubscriptionManager> billingManagerProvider,
      jd.a_2<LanguageCodeProvider> languageCodeProvider) {
    return new CourseStateUseCaseFactory(module, courseRepositoryProvider, progressRepositoryProvider, countdownPremiumProvider, billingManagerProvider, languageCodeProvider);
  }

  /**
   * Static form for callers that already hold all five dependencies.
   */
  public static CourseOverviewProvider provideCourseStateUseCase(
      CourseModule instance, CourseSource courseRepository,
      ProgressRepository progressRepository,
      CountdownRepository countdownPremiumAccessRepository,
      SubscriptionManager billingManager, LanguageCodeProvider languageCodeProvider) {
    return oc.f_2.e(instance.provideCourseStateUseCase(courseRepository, progressRepository, countdownPremiumAccessRepository, billingManager, languageCodeProvider));
  }
}
