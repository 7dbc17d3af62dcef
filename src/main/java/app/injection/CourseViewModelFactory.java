package app.injection;

import app.billing.SubscriptionManager;
import countdown.CountdownStateVerifier;
import app.items.LessonItem;
import app.items.PracticeItem;
import app.lessons.CourseIntentLauncher;
import app.lessons.CourseViewModel;
import progress.ProgressRepository;
import app.relay.EventRelay;
import course.CourseOverviewProvider;
import course.NotFinishedLessonStore;

/**
 * Builds the course view model. The course id comes from the launch parameters and falls back to
 * the default course when it is null.
 */
public final class CourseViewModelFactory implements oc.c_2<CourseViewModel> {
  private final CourseModule module;

  private final jd.a_2<CourseOverviewProvider> courseStateUseCase;

  private final jd.a_2<ProgressRepository> progressRepository;

  private final jd.a_2<SubscriptionManager> billingManager;

  private final jd.a_2<CountdownStateVerifier> countdownVerifier;

  private final jd.a_2<EventRelay<LessonItem>> lessonClickBus;

  private final jd.a_2<EventRelay<PracticeItem>> practiceClickBus;

  private final jd.a_2<NotFinishedLessonStore> lessonNotFinishedPrefs;

  private final jd.a_2<CourseIntentLauncher> activityArgs;

  /**
   * The two click relays differ only in item type, LessonItem versus PracticeItem, so the generics
   * keep them from being swapped.
   */
  public CourseViewModelFactory(CourseModule module,
      jd.a_2<CourseOverviewProvider> courseStateUseCase,
      jd.a_2<ProgressRepository> progressRepository,
      jd.a_2<SubscriptionManager> billingManager,
      jd.a_2<CountdownStateVerifier> countdownVerifier,
      jd.a_2<EventRelay<LessonItem>> lessonClickBus,
      jd.a_2<EventRelay<PracticeItem>> practiceClickBus,
      jd.a_2<NotFinishedLessonStore> lessonNotFinishedPrefs,
      jd.a_2<CourseIntentLauncher> activityArgs) {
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
    // The order follows provideCourseViewModel: use case, progress, billing, verifier, lesson
    // relay, practice relay, unfinished-lesson store, then launch parameters.
    return provideCourseViewModel(module, courseStateUseCase.get(), progressRepository.get(), billingManager.get(), countdownVerifier.get(), lessonClickBus.get(), practiceClickBus.get(), lessonNotFinishedPrefs.get(), activityArgs.get());
  }

  public static CourseViewModelFactory create(CourseModule module,
      jd.a_2<CourseOverviewProvider> courseStateUseCase,
      jd.a_2<ProgressRepository> progressRepository,
      jd.a_2<SubscriptionManager> billingManager,
      jd.a_2<CountdownStateVerifier> countdownVerifier,
      jd.a_2<EventRelay<LessonItem>> lessonClickBus,
      jd.a_2<EventRelay<PracticeItem>> practiceClickBus,
      jd.a_2<NotFinishedLessonStore> lessonNotFinishedPrefs,
      jd.a_2<CourseIntentLauncher> activityArgs) {
    return new CourseViewModelFactory(module, courseStateUseCase, progressRepository, billingManager, countdownVerifier, lessonClickBus, practiceClickBus, lessonNotFinishedPrefs, activityArgs);
  }

  /**
   * Static form for callers that already hold all eight dependencies.
   */
  public static CourseViewModel provideCourseViewModel(CourseModule instance,
      CourseOverviewProvider courseStateUseCase, ProgressRepository progressRepository,
      SubscriptionManager billingManager, CountdownStateVerifier countdownVerifier,
      EventRelay<LessonItem> lessonClickBus, EventRelay<PracticeItem> practiceClickBus,
      NotFinishedLessonStore lessonNotFinishedPrefs, CourseIntentLauncher activityArgs) {
    return oc.f_2.e(instance.provideCourseViewModel(courseStateUseCase, progressRepository, billingManager, countdownVerifier, lessonClickBus, practiceClickBus, lessonNotFinishedPrefs, activityArgs));
  }
}
