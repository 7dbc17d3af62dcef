/*
 * Shows the current theory step of a lesson: it subscribes to the step stream, copies each Theory
 * step's text and graphic into the title and subtitle LiveData, and runs the settings' step-shown
 * hook. Both the continue button's state and its click come from LessonSettings, and a permitted
 * click logs the tap and emits THEORY on the event bus.
 */
package app.lottie;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.coding.adventure.android.model.LessonStep;
import com.coding.adventure.android.model.Theory;

import app.course.LessonIds;
import app.lesson.LessonViewModel;
import app.lesson.event.LessonEvent;
import app.relay.EventRelay;
import app.settings.LessonSettings;
import events.EventSink;
import lesson.fetch.LessonCallbacks;

/**
 * Drives a theory step: its text (title), its Lottie animation asset (subtitle) and the continue
 * button, which emits THEORY when the settings enable it.
 */
public final class LottieViewModel extends LessonViewModel {
    private final LessonSettings settings;
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enabled;

    public LottieViewModel(EventSink logger,
                           EventRelay<LessonEvent> eventBus,
                           LessonCallbacks currentLessonStepRepository,
                           LessonIds startLessonIds,
                           LessonSettings settings) {
        super(logger, eventBus, startLessonIds);
        this.settings = settings;
        // Read once here, and nothing shown updates it later, while onActionClicked reads the
        // setting again on each tap.
        this.enabled = new MutableLiveData<>(settings.getActionEnabled());
        // A failed step stream is only logged through the logger, so the screen keeps whatever
        // step it last showed.
        subscribeToLessonSteps(currentLessonStepRepository,
                step -> onStep(step.getLessonStep()),
                error -> logger.onScreenName("Cannot fetch LessonStep. Exception msg: " + error.getMessage()));
    }

    private void onStep(LessonStep step) {
        // Other step types leave the theory as it was.
        if (!(step instanceof Theory)) {
            return;
        }
        // LiveData's setValue must run on the main thread, so the step stream has to deliver
        // there.
        title.setValue(step.getText());
        subtitle.setValue(((Theory) step).getGraphic());
        // The hook gets the event bus and the disposables, so it can emit lesson events and
        // register its subscriptions in this view model's disposables.
        settings.getOnStepShown().invoke(getEventBus(), getDisposables());
    }

    public final MutableLiveData<String> getTitle() {
        return title;
    }

    public final MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public final LiveData<Boolean> getEnabled() {
        return enabled;
    }

    /**
     * The continue button: the theory is done.
     */
    public final void onActionClicked() {
        if (!settings.getActionEnabled()) {
            return;
        }
        logAction("theory_next_tap");
        getEventBus().emit(LessonEvent.THEORY);
    }
}
