/*
 * Runs a practice screen step by step. On construction it starts loading the practice by id on an
 * IO thread and subscribes to lesson events on the main thread. When the practice arrives it is
 * stored and step 0 is shown, and each lesson event then advances the step. After the last step,
 * progress is saved and the navigator is asked to complete the practice with the practice's
 * success and share messages. Each shown step is published to stepState and dispatched to the
 * lesson-step callbacks, and both subscriptions live in one CompositeDisposable released in
 * onCleared.
 */
package app.practice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.course.PracticeIds;

import app.events.SingleLiveEvent;

import app.lesson.event.LessonEvent;

import app.lesson.source.IndexedLessonStep;

import state.LessonStepState;

import app.navigation.AppNavigator;

import app.relay.EventRelay;

import com.coding.adventure.android.model.LessonStep;
import com.coding.adventure.android.model.Practice;

import events.EventSink;

import java.util.List;

import lesson.fetch.LessonCallbacks;

import practice.fetch.PracticeLoader;

import progress.ProgressRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeViewModel extends ViewModel {
    private final PracticeIds practiceIds;
    private final PracticeLoader practiceDetailsUseCase;
    private final LessonCallbacks lessonStepRepository;
    private final ProgressRepository progressRepository;
    private final AppNavigator appCoordinator;
    private final EventSink logger;
    /**
     * Null until loading succeeds; getStepCount treats null as zero steps. An event arriving
     * before that takes the completion branch, which does nothing because practice is null.
     */
    private Practice practice;
    /**
     * Index last passed to showStep. It is updated even when the index is out of range and nothing
     * is shown.
     */
    private int currentStep;
    private final MutableLiveData<LessonStepState> _stepState;
    private final SingleLiveEvent<Unit> _eventQueue;
    private final CompositeDisposable disposables;

    public final MutableLiveData<LessonStepState> getStepState() {
        return this._stepState;
    }

    public final SingleLiveEvent<Unit> getEventQueue() {
        return this._eventQueue;
    }

    // Moves to the next step, or records progress and completes the practice after the last one.
    private static final void onPracticeEvent(PracticeViewModel this$0, LessonEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The event's content is not inspected, so any event advances. Example with 3 steps: at
        // currentStep 1, 3 > 2 holds and step 2 is shown. On the next event 3 > 3 fails and the
        // completion branch runs.
        if (this$0.getStepCount() > this$0.currentStep + 1) {
            this$0.showStep(this$0.currentStep + 1);
        } else {
            Practice practice = this$0.practice;
            if (practice != null) {
                PracticeIds it = this$0.practiceIds;
                // saveProgress receives a new PracticeIds built from the same course and practice
                // ids, while completePractice receives the original object.
                PracticeIds practiceIds = new PracticeIds(it.getCourseId(), it.getPracticeId());
                this$0.progressRepository.saveProgress(practiceIds);
                this$0.appCoordinator.completePractice(this$0.practiceIds, practice.getSuccessMsg(), practice.getShareMsg());
            }
        }
    }

    /**
     * Returns the size of the step list, or 0 when either the practice or its step list is null.
     */
    private final int getStepCount() {
        int count;
        Practice practice = this.practice;
        if (practice != null) {
            List<LessonStep> steps = practice.getSteps();
            if (steps != null) {
                count = steps.size();
                return count;
            }
        }

        count = 0;
        return count;
    }

    private final void loadPractice() {
        // The load runs on the IO scheduler, and its result is delivered on the main thread, where
        // the setValue call in showStep must run. Adding the subscription to disposables lets
        // onCleared cancel a load still in flight.
        this.disposables.add(this.practiceDetailsUseCase.loadPractice(this.practiceIds.getPracticeId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(practice -> onPracticeLoaded(this, practice), error -> onPracticeLoadFailed(this, error)));
    }

    private static final void onPracticeLoaded(PracticeViewModel this$0, Practice practice) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.practice = practice;
        // Always starts from step 0, overwriting any currentStep set by events received earlier.
        this$0.showStep(0);
    }

    private static final void onPracticeLoadFailed(PracticeViewModel this$0, Throwable error) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A failed load is only logged through onScreenName. The message may be null and is then
        // rendered as "null" by stringPlus. practice stays null and no step is shown.
        String message = error.getMessage();
        this$0.logger.onScreenName(Intrinsics.stringPlus("Cannot fetch practice details. Exception msg: ", message));
    }

    private final void showStep(int stepNumber) {
        this.currentStep = stepNumber;
        Practice practice = this.practice;
        // Guards against an index at or beyond the step count; for example, showStep(0) on a
        // practice with an empty step list publishes nothing.
        if (practice != null && stepNumber < this.getStepCount()) {
            LessonStep step = practice.getSteps().get(stepNumber);
            // The state holds the step, its index and the total, such as index 1 of 3 for the
            // second of three steps. The same index and step are then dispatched as an
            // IndexedLessonStep.
            this.getStepState().setValue(new LessonStepState(step, this.currentStep, this.getStepCount()));
            this.lessonStepRepository.dispatch(new IndexedLessonStep(this.currentStep, step));
        }
    }

    @Override
    protected void onCleared() {
        // Disposes both the load and the event subscription, so neither callback runs after the
        // view model is cleared.
        this.disposables.dispose();
    }

    public final void clearEvents() {
        this._eventQueue.call();
    }

    public PracticeViewModel(EventRelay<LessonEvent> eventBus, PracticeIds practiceIds,
                             PracticeLoader getPracticeDetailsUseCase,
                             LessonCallbacks currentLessonStepRepository,
                             ProgressRepository progressRepository,
                             AppNavigator appCoordinator,
                             EventSink logger) {
        super();
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(practiceIds, "practiceIds");
        Intrinsics.checkNotNullParameter(getPracticeDetailsUseCase, "getPracticeDetailsUseCase");
        Intrinsics.checkNotNullParameter(currentLessonStepRepository, "currentLessonStepRepository");
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(appCoordinator, "appCoordinator");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.practiceIds = practiceIds;
        this.practiceDetailsUseCase = getPracticeDetailsUseCase;
        this.lessonStepRepository = currentLessonStepRepository;
        this.progressRepository = progressRepository;
        this.appCoordinator = appCoordinator;
        this.logger = logger;
        this._stepState = new MutableLiveData<>();
        this._eventQueue = new SingleLiveEvent<>();
        this.disposables = new CompositeDisposable();
        // Load results and events are both observed on the main thread, so they are handled one at
        // a time there and never interleave.
        this.loadPractice();
        this.disposables.add(eventBus.getEvents().observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onPracticeEvent(this, event)));
    }
}
