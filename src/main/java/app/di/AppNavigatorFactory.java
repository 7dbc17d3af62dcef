/*
 * Assembles an AppNavigator from nine collaborators through AppModule.provideAppNavigator. The
 * constructor only stores one Provider per collaborator, and nothing is resolved until get(),
 * which calls every Provider once, in declaration order, and passes the results on. Because
 * nothing is cached, each get() resolves all nine again and asks the module for a new navigator.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.splash.CourseLauncher;
import share.FeedbackNavigator;
import share.ShareNavigator;
import app.navigation.ActivityRunner;
import app.navigation.AppNavigator;
import lesson.InfoNavigator;
import lesson.LessonNavigator;
import practice.PracticeNavigator;
import paywall.PaywallStore;
import info.LessonsNotFinishedInfoNavigator;

public final class AppNavigatorFactory implements Factory<AppNavigator> {
  /**
   * Module whose provideAppNavigator does the actual construction.
   */
  private final AppModule module;

  /**
   * Providers are held instead of resolved values, so creating each dependency is put off until
   * get() runs.
   */
  private final Provider<ActivityRunner> activeActivityHolder;

  private final Provider<LessonNavigator> lessonNavigator;

  private final Provider<PracticeNavigator> practiceNavigator;

  private final Provider<InfoNavigator> infoNavigator;

  private final Provider<ShareNavigator> shareNavigator;

  private final Provider<FeedbackNavigator> feedbackNavigator;

  private final Provider<PaywallStore> paywallNavigator;

  private final Provider<CourseLauncher> splashNavigator;

  private final Provider<LessonsNotFinishedInfoNavigator> lessonsNotFinishedInfoNavigator;

  /**
   * Every parameter has a distinct type, so passing them in the wrong order fails at compile time
   * rather than at run time.
   */
  public AppNavigatorFactory(AppModule module, Provider<ActivityRunner> activeActivityHolder,
      Provider<LessonNavigator> lessonNavigator, Provider<PracticeNavigator> practiceNavigator,
      Provider<InfoNavigator> infoNavigator, Provider<ShareNavigator> shareNavigator,
      Provider<FeedbackNavigator> feedbackNavigator, Provider<PaywallStore> paywallNavigator,
      Provider<CourseLauncher> splashNavigator,
      Provider<LessonsNotFinishedInfoNavigator> lessonsNotFinishedInfoNavigator) {
    this.module = module;
    this.activeActivityHolder = activeActivityHolder;
    this.lessonNavigator = lessonNavigator;
    this.practiceNavigator = practiceNavigator;
    this.infoNavigator = infoNavigator;
    this.shareNavigator = shareNavigator;
    this.feedbackNavigator = feedbackNavigator;
    this.paywallNavigator = paywallNavigator;
    this.splashNavigator = splashNavigator;
    this.lessonsNotFinishedInfoNavigator = lessonsNotFinishedInfoNavigator;
  }

  @Override
  public AppNavigator get() {
    // All nine Providers are called before the module is, so an exception from any of them stops
    // the navigator from being built.
    return proxyProvideAppNavigator(module, activeActivityHolder.get(), lessonNavigator.get(), practiceNavigator.get(), infoNavigator.get(), shareNavigator.get(), feedbackNavigator.get(), paywallNavigator.get(), splashNavigator.get(), lessonsNotFinishedInfoNavigator.get());
  }

  /**
   * Static shortcut for the constructor, with the same parameters in the same order.
   */
  public static AppNavigatorFactory create(AppModule module,
      Provider<ActivityRunner> activeActivityHolder, Provider<LessonNavigator> lessonNavigator,
      Provider<PracticeNavigator> practiceNavigator, Provider<InfoNavigator> infoNavigator,
      Provider<ShareNavigator> shareNavigator, Provider<FeedbackNavigator> feedbackNavigator,
      Provider<PaywallStore> paywallNavigator, Provider<CourseLauncher> splashNavigator,
      Provider<LessonsNotFinishedInfoNavigator> lessonsNotFinishedInfoNavigator) {
    return new AppNavigatorFactory(module, activeActivityHolder, lessonNavigator, practiceNavigator, infoNavigator, shareNavigator, feedbackNavigator, paywallNavigator, splashNavigator, lessonsNotFinishedInfoNavigator);
  }

  /**
   * Lets callers that already hold the resolved collaborators build the navigator without
   * Providers; a null result from the module throws here.
   */
  public static AppNavigator proxyProvideAppNavigator(AppModule instance,
      ActivityRunner activeActivityHolder, LessonNavigator lessonNavigator,
      PracticeNavigator practiceNavigator, InfoNavigator infoNavigator,
      ShareNavigator shareNavigator, FeedbackNavigator feedbackNavigator,
      PaywallStore paywallNavigator, CourseLauncher splashNavigator,
      LessonsNotFinishedInfoNavigator lessonsNotFinishedInfoNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppNavigator(activeActivityHolder, lessonNavigator, practiceNavigator, infoNavigator, shareNavigator, feedbackNavigator, paywallNavigator, splashNavigator, lessonsNotFinishedInfoNavigator));
  }
}
