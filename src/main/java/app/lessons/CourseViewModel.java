/*
 * Holds the course screen state. On creation it subscribes to the progress load, the lesson and
 * practice click relays, the course stream and the subscription state; each runs on the io
 * scheduler and delivers on the main thread, where LiveData.setValue is allowed. Loaded courses go
 * into courseState, and hasPractices is derived from it. Practice clicks are routed by course
 * progress and the not-finished-info preference into one of two one-shot events. A non-ACTIVE
 * subscription starts a countdown poll held in reloadDisposable, outside the composite, and an
 * ACTIVE one stops it. Every stream error is rethrown as a RuntimeException carrying the cause's
 * message.
 */
package app.lessons;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.billing.SubscriptionManager;
import app.events.SingleLiveEvent;
import app.model.CourseItem;
import app.model.LessonItem;
import app.model.PracticeItem;
import app.relay.EventRelay;
import subscription.SubscriptionState;
import countdown.CountdownStateVerifier;
import course.CourseOverviewProvider;
import course.NotFinishedLessonStore;
import progress.ProgressRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CourseViewModel extends ViewModel {

    private final NotFinishedLessonStore prefsRepository;
    private final String courseId;
    private final CompositeDisposable disposables;
    private final MutableLiveData<CourseItem> courseState;
    private final SingleLiveEvent<LessonItem> lessonClicks;
    private final SingleLiveEvent<PracticeItem> practiceStateEvents;
    private final SingleLiveEvent<PracticeItem> lockedPracticeEvents;
    /**
     * Derived from courseState. It is true when the course has at least one practice metadata
     * entry, and it emits nothing until a course is set.
     */
    private final LiveData<Boolean> hasPracticesLive;
    /**
     * The countdown poll subscription, which is null or disposed when no poll runs. It is kept
     * apart from disposables so cancelReload can stop it alone without clearing the other streams.
     */
    private Disposable reloadDisposable;

    public final MutableLiveData<CourseItem> getCourseState() { return courseState; }
    public final SingleLiveEvent<LessonItem> getLessonClicks() { return lessonClicks; }
    public final SingleLiveEvent<PracticeItem> getLockedPracticeEvents() { return lockedPracticeEvents; }
    public final SingleLiveEvent<PracticeItem> getPracticeStateEvents() { return practiceStateEvents; }
    public final LiveData<Boolean> getHasPractices() { return this.hasPracticesLive; }

    /**
     * courseId keys the progress load, the course stream and each countdown poll. Every argument
     * is rejected if null.
     */
    public CourseViewModel(final CourseOverviewProvider getCourseWithStateUseCase,
                           final ProgressRepository progressRepository,
                           final SubscriptionManager billingManager,
                           final CountdownStateVerifier countdownStateForegroundVerifier,
                           final EventRelay<LessonItem> lessonItemClickEventBus,
                           final EventRelay<PracticeItem> practiceItemClickEventBus,
                           NotFinishedLessonStore lessonNotFinishedUserPrefsRepository,
                           String courseId) {

        super();
        Intrinsics.checkNotNullParameter(getCourseWithStateUseCase, "getCourseWithStateUseCase");
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        Intrinsics.checkNotNullParameter(countdownStateForegroundVerifier, "countdownStateForegroundVerifier");
        Intrinsics.checkNotNullParameter(lessonItemClickEventBus, "lessonItemClickEventBus");
        Intrinsics.checkNotNullParameter(practiceItemClickEventBus, "practiceItemClickEventBus");
        Intrinsics.checkNotNullParameter(lessonNotFinishedUserPrefsRepository, "lessonNotFinishedUserPrefsRepository");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        this.prefsRepository = lessonNotFinishedUserPrefsRepository;
        this.courseId = courseId;

        disposables = new CompositeDisposable();
        courseState = new MutableLiveData<>();
        lessonClicks = new SingleLiveEvent<>();
        practiceStateEvents = new SingleLiveEvent<>();
        lockedPracticeEvents = new SingleLiveEvent<>();

        LiveData hasPractices = Transformations.map(
                courseState, (course) -> hasAnyPractices(course));

        Intrinsics.checkNotNullExpressionValue(hasPractices, "map(courseWithState) {\n \u2026tadata.isNotEmpty()\n    }");
        hasPracticesLive = hasPractices;

        // Calls loadCourseProgress for this course when the model is created; completion only
        // logs, and an error is rethrown as a RuntimeException carrying the course id.
        disposables.add(progressRepository.loadCourseProgress(courseId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> logProgressLoaded(this),
                                (it) -> onProgressError(this, it)));

        // Lesson clicks are forwarded unchanged to lessonClicks.
        disposables.add(lessonItemClickEventBus.getEvents()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe((lesson) -> onLessonClicked(this, lesson),
                                (e) -> onLessonClickError(e)));

        // Practice clicks are not forwarded directly; routePractice decides which event gets them.
        disposables.add(practiceItemClickEventBus.getEvents()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe((practice) -> onPracticeClicked(this, practice),
                                (e) -> onPracticeClickError(e)));

        // Each course emission replaces courseState. That also refreshes hasPractices and the
        // course that routePractice reads.
        disposables.add(getCourseWithStateUseCase.observeCourse(courseId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe((course) -> onCourseLoaded(this, course),
                                (it) -> onCourseError(this, it)));

        // The subscription state decides polling: ACTIVE cancels it, and any other state starts it
        // if none is running.
        disposables.add(billingManager.getSubscriptionState()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe((state) -> onSubscriptionState(this,
                                countdownStateForegroundVerifier, state),
                                (it) -> onSubscriptionError(it)));
    }

    @Override
    protected void onCleared() {
        // clear disposes the five constructor streams but not the countdown poll. The poll is
        // disposed next because it was never added to the composite.
        disposables.clear();
        if (reloadDisposable != null) {
            reloadDisposable.dispose();
        }
    }

    /**
     * Reached from the course stream's error path. The message carries the course id and the
     * cause's message.
     */
    private static final void onCourseError(CourseViewModel this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        String msg = "Failed to load course " + this$0.courseId
                + " with state. Exception message: " + it.getMessage();
        throw (new RuntimeException(msg));
    }

    private static final void onSubscriptionState(
            CourseViewModel this$0,
            CountdownStateVerifier countdownStateForegroundVerifier,
            SubscriptionState subState) {

        Intrinsics.checkNotNullParameter(this$0,"this$0");
        Intrinsics.checkNotNullParameter(countdownStateForegroundVerifier,"$countdownStateForegroundVerifier");
        if (subState == SubscriptionState.ACTIVE) {
            this$0.cancelReload();
        } else {
            this$0.reloadCountdown(countdownStateForegroundVerifier);
        }
    }

    /**
     * Only an exact 100 counts, so 99 leaves the course incomplete.
     */
    private final boolean isCourseComplete(CourseItem course) {
        return course.getProgressPercentage() == 100;
    }

    /**
     * Null counts as inactive, so a poll that never started and one that was disposed are treated
     * alike.
     */
    private final boolean isActive(Disposable disposable) {
        if (disposable == null) { return false; }
        return !disposable.isDisposed();
    }

    private final boolean isNotFinishedInfoHidden() { return this.prefsRepository.isNotFinishedInfoHidden(); }

    private static final Boolean hasAnyPractices(CourseItem model) {
        return !model.getPracticesMetadata().isEmpty();
    }

    /**
     * Disposes the poll only while it still runs, then always drops the reference so the next
     * non-ACTIVE state can start a fresh one.
     */
    private final void cancelReload() {
        Disposable disposable;

        if (reloadDisposable != null && !(!isActive(disposable =
                (reloadDisposable)))) {
            disposable.dispose();
        }

        reloadDisposable = null;
    }

    /**
     * Reads the latest course, so a click that arrives before any course is dropped. Example:
     * progress 80 with the info not hidden goes to lockedPracticeEvents; progress 80 with the info
     * hidden, or progress 100, goes to practiceStateEvents.
     */
    private final void routePractice(PracticeItem practiceMetadataWithState) {
        CourseItem course = courseState.getValue();
        if (course != null) {
            SingleLiveEvent<PracticeItem> events;
            if (!isCourseComplete(course) && !isNotFinishedInfoHidden()) {
                events = getLockedPracticeEvents();
            } else {
                events = getPracticeStateEvents();
            }

            events.setValue(practiceMetadataWithState);
        }
    }

    /**
     * Starts a poll only when none is active, so repeated non-ACTIVE states don't stack
     * subscriptions. Each emitted pair is only logged.
     */
    private final void reloadCountdown(CountdownStateVerifier countdownStateVerifier) {
        Disposable disposable = reloadDisposable;

        if (!this.isActive(disposable)) {
            CourseViewModel viewModel = this;
            disposable = countdownStateVerifier.observeStates(courseId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((states) -> logCountdownReloaded(states),
                            (error) -> onCountdownError(viewModel, error));
            reloadDisposable = disposable;
        }
    }

    private static final void logProgressLoaded(CourseViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        Log.d("CourseViewModel", "Loaded progress of course : " + this$0.courseId + ".");
    }

    /**
     * The pair's first value is read as the item count; for example, 3 logs "Reloaded countdown
     * state of 3 items."
     */
    private static final void logCountdownReloaded(Pair states) {
        int i = ((Number)states.getFirst()).intValue();
        Log.d("CourseViewModel", "Reloaded countdown state of " + i + " items.");
    }

    /**
     * Reached when a countdown poll fails. The message names the course id.
     */
    private static final void onCountdownError(CourseViewModel this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        String courseId = this$0.courseId;
        String msg = "Failed to reload countdown states of course " + courseId +
                " items. Exception message: " + it.getMessage();
        throw (new RuntimeException(msg));
    }

    private static final void onProgressError(CourseViewModel this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        String courseId = this$0.courseId;
        String msg = "Failed to load course " + courseId + " progress." +
                " Exception message: " + it.getMessage();
        throw (new RuntimeException(msg));
    }

    /**
     * Runs on the main thread because of observeOn, as setValue requires.
     */
    private static final void onLessonClicked(CourseViewModel this$0, LessonItem lesson) {
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        this$0.getLessonClicks().setValue(lesson);
    }

    private static final void onPracticeClicked(CourseViewModel this$0 , PracticeItem it) {
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.routePractice(it);
    }

    private static final void onCourseLoaded(CourseViewModel this$0, CourseItem course) {
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        this$0.getCourseState().setValue(course);
    }

    /**
     * Same pattern for the lesson relay, but the message has no course id.
     */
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

    /**
     * Reached when the subscription stream fails. The countdown poll is left as it was.
     */
    private static final void onSubscriptionError(Throwable it) {
        String msg = "Failed to receive user subscription state." +
                " Exception message: " + it.getMessage();
        throw (new RuntimeException(msg));
    }
}
