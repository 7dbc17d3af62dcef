/*
 * Assembles the CourseViewModel from eight dependencies through
 * CourseModule.provideCourseViewModel. They are the course overview provider, progress store,
 * subscription manager, countdown verifier, lesson and practice click relays, unfinished-lesson
 * store and the launch arguments. The launch arguments contribute only the course id, and the
 * module replaces that id with a default course when it is null. get() resolves every provider
 * each time, so an unscoped binding yields a fresh view model per injection.
 */
package app.injection;

import app.billing.SubscriptionManager;
import countdown.CountdownStateVerifier;
import app.model.LessonItem;
import app.model.PracticeItem;
import app.lessons.CourseIntentLauncher;
import app.lessons.CourseViewModel;
import progress.ProgressRepository;
import app.relay.EventRelay;
import course.CourseOverviewProvider;
import course.NotFinishedLessonStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseViewModelFactory implements Factory<CourseViewModel> {
  private final CourseModule module;

  private final Provider<CourseOverviewProvider> courseStateUseCase;

  private final Provider<ProgressRepository> progressRepository;

  private final Provider<SubscriptionManager> billingManager;

  /**
   * This is the verifier type that CountdownVerifierFactory supplies from the countdown repository
   * and config.
   */
  private final Provider<CountdownStateVerifier> countdownVerifier;

  /**
   * The lesson and practice relays are kept apart by their item type. Through this factory, lesson
   * clicks and practice clicks never share a relay.
   */
  private final Provider<EventRelay<LessonItem>> lessonClickBus;

  private final Provider<EventRelay<PracticeItem>> practiceClickBus;

  /**
   * This is the same store type that PracticeViewModel receives on the unfinished-lessons screen.
   */
  private final Provider<NotFinishedLessonStore> lessonNotFinishedPrefs;

  /**
   * The module uses only this launcher's course id, and it substitutes a default when that id is
   * null.
   */
  private final Provider<CourseIntentLauncher> activityArgs;

  public CourseViewModelFactory(CourseModule module,
      Provider<CourseOverviewProvider> courseStateUseCase,
      Provider<ProgressRepository> progressRepository,
      Provider<SubscriptionManager> billingManager,
      Provider<CountdownStateVerifier> countdownVerifier,
      Provider<EventRelay<LessonItem>> lessonClickBus,
      Provider<EventRelay<PracticeItem>> practiceClickBus,
      Provider<NotFinishedLessonStore> lessonNotFinishedPrefs,
      Provider<CourseIntentLauncher> activityArgs) {
    this.module = module;
    this.courseStateUseCase = courseStateUseCase;
    this.progressRepository = progressRepository;
    this.billingManager = billingManager;
    this.countdownVerifier = countdownVerifier;
    this.lessonClickBus = lessonClickBus;
    this.practiceClickBus = practiceClickBus;
    this.lessonNotFinishedPrefs = lessonNotFinishedPrefs;
    this.activityArgs = activityArgs;
  }

  @Override
  public CourseViewModel get() {
    // The providers resolve in parameter order, and the activity arguments are fetched last, after
    // all the services.
    return provideCourseViewModel(module, courseStateUseCase.get(), progressRepository.get(), billingManager.get(), countdownVerifier.get(), lessonClickBus.get(), practiceClickBus.get(), lessonNotFinishedPrefs.get(), activityArgs.get());
  }

  public static CourseViewModelFactory create(CourseModule module,
      Provider<CourseOverviewProvider> courseStateUseCase,
      Provider<ProgressRepository> progressRepository,
      Provider<SubscriptionManager> billingManager,
      Provider<CountdownStateVerifier> countdownVerifier,
      Provider<EventRelay<LessonItem>> lessonClickBus,
      Provider<EventRelay<PracticeItem>> practiceClickBus,
      Provider<NotFinishedLessonStore> lessonNotFinishedPrefs,
      Provider<CourseIntentLauncher> activityArgs) {
    return new CourseViewModelFactory(module, courseStateUseCase, progressRepository, billingManager, countdownVerifier, lessonClickBus, practiceClickBus, lessonNotFinishedPrefs, activityArgs);
  }

  /**
   * This static path keeps the module method's argument order. A null view model throws a
   * NullPointerException.
   */
  public static CourseViewModel provideCourseViewModel(CourseModule instance,
      CourseOverviewProvider courseStateUseCase, ProgressRepository progressRepository,
      SubscriptionManager billingManager, CountdownStateVerifier countdownVerifier,
      EventRelay<LessonItem> lessonClickBus, EventRelay<PracticeItem> practiceClickBus,
      NotFinishedLessonStore lessonNotFinishedPrefs, CourseIntentLauncher activityArgs) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourseViewModel(courseStateUseCase, progressRepository, billingManager, countdownVerifier, lessonClickBus, practiceClickBus, lessonNotFinishedPrefs, activityArgs));
  }
}
