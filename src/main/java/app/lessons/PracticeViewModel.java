package app.lessons;

import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.d0_2;

import app.events.SingleLiveEvent;
import app.model.PracticeItem;
import app.relay.EventRelay;
import course.NotFinishedLessonStore;

import sc.a_2;

import wd.q_2;

public final class PracticeViewModel extends d0_2 {

    private final NotFinishedLessonStore prefsRepository;
    private final SingleLiveEvent<PracticeItem> navigationEvent;
    private PracticeItem selectedPractice;
    private final a_2 disposables;
    private final androidx.lifecycle.u_2<Boolean> checkedState;

    public final SingleLiveEvent<PracticeItem> getNavigationEvent() { return navigationEvent; }
    public final androidx.lifecycle.u_2<Boolean> getCheckedState() { return checkedState; }

    public PracticeViewModel(final EventRelay<PracticeItem> practiceItemClickEventBus,
                             NotFinishedLessonStore lessonNotFinishedUserPrefsRepository) {
        q_2.e(practiceItemClickEventBus,"practiceItemClickEventBus");
        q_2.e(lessonNotFinishedUserPrefsRepository,"lessonNotFinishedUserPrefsRepository");
        this.prefsRepository = lessonNotFinishedUserPrefsRepository;
        this.navigationEvent = new SingleLiveEvent<>();
        this.disposables = new a_2();
        // The checkbox state starts from the stored not-finished flag, not from a default.
        checkedState = new androidx.lifecycle.u_2<>(prefsRepository.isNotFinished());
        PracticeViewModel viewModel = this;
        // Each click is stored into selectedPractice; the error handler is empty, so stream errors
        // are dropped without effect.
        this.disposables.b(practiceItemClickEventBus.getReplayedEvents()
                .H(rc.a_2.a()).E((practice) -> storePractice(viewModel, practice), (it) -> {
                    }));
    }

    @Override
    protected void onCleared() { disposables.d(); }

    public final void emitSelectedPractice() {
        PracticeItem practice = selectedPractice;
        if (practice == null) {
            q_2.p("practiceMetadataWithState");
            practice = null;
        }
        navigationEvent.n(practice);
    }

    /**
     * Views other than CheckBox are ignored. The preference is written before the observable
     * state, so observers see a value that is already saved.
     */
    public final void onCheckChanged(View view) {
        q_2.e(view,"view");
        if (view instanceof CheckBox) {
            boolean isChecked = ((CheckBox)view).isChecked();
            prefsRepository.setNotFinished(isChecked);
            checkedState.n(isChecked);
        }
    }

    private static final void storePractice(PracticeViewModel this$0, PracticeItem it) {
        q_2.e(this$0,"this$0");
        q_2.d(it,"it");
        this$0.selectedPractice = it;
    }

}
