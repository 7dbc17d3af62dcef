package app.lessons;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.billing.SubscriptionManager;
import app.events.SingleLiveEvent;
import app.model.CourseItem;
import app.model.LessonItem;
import app.model.PracticeItem;
import app.relay.EventRelay;
import app.subscription.SubscriptionState;
import countdown.CountdownStateVerifier;
import course.CourseOverviewProvider;
import course.NotFinishedLessonStore;
import progress.ProgressRepository;

import kd.s_2;

import sc.a_2;

import wd.q_2;

/**
 * Holds one course's state and routes clicks. Every subscription lives in disposables except the
 * countdown reload, which is kept in reloadDisposable so it can be cancelled on its own.
 */
public final class CourseViewModel extends d0_2 {

    private final NotFinishedLessonStore prefsRepository;
    private final String courseId;
    private final a_2 disposables;
    private final androidx.lifecycle.u_2<CourseItem> courseState;
    private final SingleLiveEvent<LessonItem> lessonClicks;
    private final SingleLiveEvent<PracticeItem> practiceStateEvents;
    private final SingleLiveEvent<PracticeItem> lockedPracticeEvents;
    private final LiveData<Boolean> hasPracticesLive;
    private sc.b_2 reloadDisposable;

    public final androidx.lifecycle.u_2<CourseItem> getCourseState() { return courseState; }
    public final SingleLiveEvent<LessonItem> getLessonClicks() { return lessonClicks; }
    public final SingleLiveEvent<PracticeItem> getLockedPracticeEvents() { return lockedPracticeEvents; }
    public final SingleLiveEvent<PracticeItem> getPracticeStateEvents() { return practiceStateEvents; }
    public final LiveData<Boolean> getHasPractices() { return this.hasPracticesLive; }

    public CourseViewModel(final CourseOverviewProvider getCourseWithStateUseCase,
                           final ProgressRepository progressRepository,
                           final SubscriptionManager billingManager,
                           final CountdownStateVerifier countdownStateForegroundVerifier,
                           final EventRelay<LessonItem> lessonItemClickEventBus,
                           final EventRelay<PracticeItem> practiceItemClickEventBus,
                           NotFinishedLessonStore lessonNotFinishedUserPrefsRepository,
                           String courseId) {

        super();
        q_2.e(getCourseWithStateUseCase, "getCourseWithStateUseCase");
        q_2.e(progressRepository, "progressRepository");
        q_2.e(billingManager, "billingManager");
        q_2.e(countdownStateForegroundVerifier, "countdownStateForegroundVerifier");
        q_2.e(lessonItemClickEventBus, "lessonItemClickEventBus");
        q_2.e(practiceItemClickEventBus, "practiceItemClickEventBus");
        q_2.e(lessonNotFinishedUserPrefsRepository, "lessonNotFinishedUserPrefsRepository");
        q_2.e(courseId, "courseId");
        this.prefsRepository = lessonNotFinishedUserPrefsRepository;
        this.courseId = courseId;

        disposables = new a_2();
        courseState = new androidx.lifecycle.u_2<>();
        lessonClicks = new SingleLiveEvent<>();
        practiceStateEvents = new SingleLiveEvent<>();
        lockedPracticeEvents = new SingleLiveEvent<>();

        // Built from courseState with hasAnyPractices, so a course with an empty practice list
        // gives false.
        LiveData hasPractices = c0_2.a(
                courseState, (course) -> hasAnyPractices(course));

        q_2.d(hasPractices, "map(courseWithState) {\n \u2026tadata.isNotEmpty()\n    }");
        hasPracticesLive = hasPractices;

        // Calls deleteCourseProgress for this course when the model is created; completion only
        // logs, and an error is rethrown as a RuntimeException carrying the course id.
        disposables.b(progressRepository.deleteCourseProgress(courseId)
                        .i(hd.a_2.c()).e(rc.a_2.a())
                        .g(() -> logProgressLoaded(this),
                                (it) -> onProgressError(this, it)));

        disposables.b(lessonItemClickEventBus.getEvents()
                        .H(hd.a_2.c()).B(rc.a_2.a())
                        .E((lesson) -> onLessonClicked(this, lesson),
                                (e) -> onLessonClickError(e)));

        // Practice clicks go through routePractice, which drops them until a course state is
        // present.
        disposables.b(practiceItemClickEventBus.getEvents()
                        .H(hd.a_2.c()).B(rc.a_2.a())
                        .E((practice) -> onPracticeClicked(this, practice),
                                (e) -> onPracticeClickError(e)));

        disposables.b(getCourseWithStateUseCase.observeCourse(courseId)
                        .H(hd.a_2.c()).B(rc.a_2.a())
                        .E((course) -> onCourseLoaded(this, course),
                                (it) -> onCourseError(this, it)));

        // Subscription state drives countdown reloading: ACTIVE cancels it, and any other state
        // starts it unless it is already running.
        disposables.b(billingManager.getSubscriptionState()
                        .H(hd.a_2.c()).B(rc.a_2.a())
                        .E((state) -> onSubscriptionState(this,
                                countdownStateForegroundVerifier, state),
                                (it) -> onSubscriptionError(it)));
    }

    @Override
    protected void onCleared() {
        disposables.d();
        if (reloadDisposable != null) {
            reloadDisposable.f();
        }
    }

    /**
     * Errors from the course stream are rethrown as a RuntimeException carrying the course id and
     * the cause's message.
     */
    private static final void onCourseError(CourseViewModel this$0, Throwable it) {
        q_2.e(this$0,"this$0");
        String msg = "Failed to load course " + this$0.courseId
                + " with state. Exception message: " + it.getMessage();
        throw (new RuntimeException(msg));
    }

    private static final void onSubscriptionState(
            CourseViewModel this$0,
            CountdownStateVerifier countdownStateForegroundVerifier,
            SubscriptionState subState) {

        q_2.e(this$0,"this$0");
        q_2.e(countdownStateForegroundVerifier,"$countdownStateForegroundVerifier");
        if (subState == SubscriptionState.ACTIVE) {
            this$0.cancelReload();
        } else {
            this$0.reloadCountdown(countdownStateForegroundVerifier);
        }
    }

    /**
     * Complete means exactly 100; 99 or any other value counts as incomplete.
     */
    private final boolean isCourseComplete(CourseItem course) {
        return course.getProgressPercentage() == 100;
    }

    private final boolean isActive(sc.b_2 disposable) {
        if (disposable == null) { return false; }
        return !disposable.p();
    }

    private final boolean isNotFinished() { return this.prefsRepository.isNotFinished(); }

    private static final Boolean hasAnyPractices(CourseItem model) {
        return !model.getPracticesMetadata().isEmpty();
    }

    /**
     * Disposes the reload only while it is still active, then always clears the field so the next
     * non-ACTIVE state starts a fresh one.
     */
    private final void cancelReload() {
        sc.b_2 disposable;

        if (reloadDisposable != null && !(!isActive(disposable =
                (reloadDisposable)))) {
            disposable.f();
        }

        reloadDisposable = null;
    }

    /**
     * With no course yet the click is dropped. Example: progress 80 with the not-finished flag
     * unset sends a locked event; progress 100, or the flag set, sends a practice event.
     */
    private final void routePractice(PracticeItem practiceMetadataWithState) {
        CourseItem course = courseState.e();
        if (course != null) {
            Object events;
            if (!isCourseComplete(course) && !isNotFinished()) {
                events = getLockedPracticeEvents();
            } else {
                events = getPracticeStateEvents();
            }

            ((SingleLiveEvent<PracticeItem>) events).n(practiceMetadataWithState);
        }
    }

    /**
     * Starts a subscription only when none is active, so repeated non-ACTIVE states never stack
     * countdown subscriptions.
     */
    private final void reloadCountdown(CountdownStateVerifier countdownStateVerifier) {
        sc.b_2 disposable = reloadDisposable;

        if (!this.isActive(disposable)) {
            CourseViewModel viewModel = this;
            disposable = countdownStateVerifier.observeStates(courseId).H(hd.a_2.c())
                    .B(rc.a_2.a())
                    .E((states) -> logCountdownReloaded(states),
                            (error) -> onCountdownError(viewModel, error));
            reloadDisposable = disposable;
        }
    }

    private static final void logProgressLoaded(CourseViewModel this$0) {
        q_2.e(this$0,"this$0");
        Log.d("CourseViewModel", "Loaded progress of course : " + this$0.courseId + ".");
    }

    private static final void logCountdownReloaded(s_2 states) {
        int i = ((Number)states.c()).intValue();
        Log.d("CourseViewModel", "Reloaded countdown state of " + i + " items.");
    }

    /**
     * Countdown errors are rethrown with the course id, like the other stream failures in this
     * class.
     */
    private static final void onCountdownError(CourseViewModel this$0, Throwable it) {
        q_2.e(this$0,"this$0");
        String courseId = this$0.courseId;
        String msg = "Failed to reload countdown states of course " + courseId +
                " items. Exception message: " + it.getMessage();
        throw (new RuntimeException(msg));
    }

    private static final void onProgressError(CourseViewModel this$0, Throwable it) {
        q_2.e(this$0,"this$0");
        String courseId = this$0.courseId;
        String msg = "Failed to load course " + courseId + " progress." +
                " Exception message: " + it.getMessage();
        throw (new RuntimeException(msg));
    }

    private static final void onLessonClicked(CourseViewModel this$0, LessonItem lesson) {
        q_2.e(this$0,"this$0");
        this$0.getLessonClicks().n(lesson);
    }

    private static final void onPracticeClicked(CourseViewModel this$0 , PracticeItem it) {
        q_2.e(this$0,"this$0");
        q_2.d(it, "it");
        this$0.routePractice(it);
    }

    private static final void onCourseLoaded(CourseViewModel this$0, CourseItem course) {
        q_2.e(this$0,"this$0");
        this$0.getCourseState().n(course);
    }

    private static final void onLessonClickError(Throwable it) {
        String msg = "Failed to receive lesson item click." +
                " Exception message: " + it.getMessage();
        throw (new RuntimeException(msg));
    }

    private static final void onPracticeClickError(Throwable it) {
        String msg = "Failed to receive practice item click." +
                " Exception message: " + it.getMessage();
        throw (new RuntimeException(msg));
    }

    private static final void onSubscriptionError(Throwable it) {
        String msg = "Failed to receive user subscription state." +
                " Exception message: " + it.getMessage();
        throw (new RuntimeException(msg));
    }
}
