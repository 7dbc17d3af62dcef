package app.lesson2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.coding.adventure.android.model.Lesson;
import com.coding.adventure.android.model.LessonStep;

import java.util.List;

import app.course.LessonIds;
import app.events.SingleLiveEvent;
import app.lesson.source.IndexedLessonStep;
import app.navigation.AppNavigator;
import app.relay.EventRelay;
import app.lesson.event.LessonEvent;
import events.EventSink;
import lesson.fetch.LessonCallbacks;
import lesson.fetch.LessonLoader;
import norvilix.LessonDismissEvent;
import progress.ProgressRepository;
import state.LessonStepState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

/**
 * This class is responsible for managing the state of a lesson.
 * It converts a {@link Lesson} into corresponding steps,
 * responsible for updating UI layer with the appropriate step
 * and the progress of that lesson.
 */
public final class LessonViewModel extends ViewModel {

    @NonNull
    private final EventRelay<LessonEvent> eventBus;
    @NonNull
    private final LessonIds startLessonIds;
    @NonNull
    private final LessonLoader getLessonUseCase;
    @NonNull
    private final LessonCallbacks currentStepRepository;
    @NonNull
    private final ProgressRepository progressRepository;
    @NonNull
    private final AppNavigator appCoordinator;
    @NonNull
    private final EventSink logger;

    @NonNull
    private final MutableLiveData<LessonStepState> stepLiveData;
    @NonNull
    private final SingleLiveEvent<Unit> navigationEvents;

    @NonNull
    private final CompositeDisposable disposables;

    private int stepIndex;
    @Nullable
    private Lesson lesson;

    public LessonViewModel(
            @NonNull EventRelay<LessonEvent> eventBus,
            @NonNull LessonIds startLessonIds,
            @NonNull LessonLoader getLessonUseCase,
            @NonNull LessonCallbacks currentLessonStepRepository,
            @NonNull ProgressRepository progressRepository,
            @NonNull AppNavigator appCoordinator,
            @NonNull EventSink logger
    ) {
        this.eventBus = eventBus;
        this.startLessonIds = startLessonIds;
        this.getLessonUseCase = getLessonUseCase;
        this.currentStepRepository = currentLessonStepRepository;
        this.progressRepository = progressRepository;
        this.appCoordinator = appCoordinator;
        this.logger = logger;

        this.stepLiveData = new MutableLiveData<>();
        this.navigationEvents = new SingleLiveEvent<>();

        this.disposables = new CompositeDisposable();

        // The lesson loads asynchronously and stays null until it arrives. Events before then see
        // stepCount 0 and stepIndex 0: 0 > 1 is false and lesson is null, so nothing happens.
        fetchLesson();

        // The event's content is ignored; every event either advances one step or completes the
        // lesson.
        disposables.add(
                eventBus.getEvents()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            final int stepCount = getStepCount();
                            final int stepIndex = this.stepIndex;
                            final Lesson lesson = this.lesson;
                            // With 5 steps, stepIndex 3 moves to 4; at stepIndex 4, 5 > 5 is
                            // false, so the lesson is saved and completed.
                            if (stepCount > stepIndex + 1) {
                                showStep(stepIndex + 1);
                            } else if (lesson != null) {
                                // The course id comes from the start ids, but the lesson id comes
                                // from the loaded lesson.
                                final LessonIds lessonIds = new LessonIds(startLessonIds.getCourseId(), lesson.getId());
                                progressRepository.saveLessonProgress(lessonIds);
                                appCoordinator.completeLesson(lessonIds, lesson.getSuccessMsg(), lesson.getShareMsg());
                            }
                        })
        );
    }

    /**
     * Gets the live event to observe which will trigger when the next button is clicked.
     */
    @NonNull
    public final SingleLiveEvent<Unit> getNavigationEvents() {
        return this.navigationEvents;
    }

    /**
     * Gets the live content for the current step.
     */
    @NonNull
    public final MutableLiveData<LessonStepState> getStepLiveData() {
        return this.stepLiveData;
    }

    public final void onStart() {
    }

    /**
     * Called when the next button is clicked on.
     */
    public final void onNextClicked() {
        // stepIndex is the last step passed to showStep, or 0 before any step is shown.
        logger.onEvent(new LessonDismissEvent(
                stepIndex,
                startLessonIds.getCourseId(),
                startLessonIds.getLessonId(),
                getCurrentLessonType()
        ));
        navigationEvents.call();
    }

    @Override
    protected void onCleared() {
        // Both subscriptions from the constructor were added to disposables with add().
        disposables.dispose();
    }

    /**
     * Triggers shows the lesson to the user.
     * This triggers a fetch of the lesson with the lesson id initially provided to this view model.
     */
    private void fetchLesson() {
        disposables.add(
                getLessonUseCase.loadLesson(startLessonIds.getLessonId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(lesson -> {
                                    // Must be set before showStep(0), which does nothing while
                                    // lesson is null.
                                    this.lesson = lesson;
                                    showStep(0);
                                },
                                error -> {
                                    // On failure lesson stays null, so no step is shown and next
                                    // events do nothing.
                                    logger.onScreenName("Lessons are not able to fetch. Exception msg: " + error.getMessage());
                                }
                        )
        );
    }

    /**
     * Uses the {@link #lesson} and current {@link #stepIndex} to instruct the UI layer to basically
     * render the current step's corresponding view.
     */
    private void showStep(final int stepIndex) {
        // Stored even when lesson is null, so it always reflects the requested index.
        this.stepIndex = stepIndex;
        final Lesson lesson = this.lesson;
        if (lesson != null && stepIndex < getStepCount()) {
            // stepIndex must be inside the step list; callers pass 0 or a value below
            // getStepCount().
            final LessonStep lessonStep = lesson.getSteps().get(stepIndex);
            getStepLiveData()
                    .setValue(new LessonStepState(lessonStep, this.stepIndex, getStepCount()));
            currentStepRepository.dispatch(new IndexedLessonStep(this.stepIndex, lessonStep));
        }
    }

    @NonNull
    private String getCurrentLessonType() {
        final LessonStepState stepState = this.stepLiveData.getValue();
        // No step has been shown yet, so the logged type is empty.
        if (stepState == null) return "";
        return stepState.getStep().getType();
    }

    /**
     * Convenience method to read the count of the steps in the lesson.
     *
     * @return Returns the count of steps.
     */
    private int getStepCount() {
        final Lesson lesson = this.lesson;
        // A missing lesson or missing step list counts as zero steps, which keeps the event
        // handler from advancing.
        if (lesson == null) return 0;
        final List<LessonStep> lessonSteps = lesson.getSteps();
        if (lessonSteps == null) return 0;
        return lessonSteps.size();
    }
}
