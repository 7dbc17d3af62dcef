/*
 * Backs the not-finished info screen. It remembers the latest practice click from the relay's
 * replayed stream, so a click made before this model existed is still seen, and it re-emits that
 * click as a navigation event on request. It also mirrors the store's not-finished-info-hidden
 * flag in checkedState and writes checkbox changes back to the store. CourseViewModel reads that
 * same flag when routing practice clicks.
 */
package app.lessons;

import android.view.View;
import android.widget.CheckBox;

import app.events.SingleLiveEvent;
import app.model.PracticeItem;
import app.relay.EventRelay;
import course.NotFinishedLessonStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeViewModel extends ViewModel {

    private final NotFinishedLessonStore prefsRepository;
    private final SingleLiveEvent<PracticeItem> navigationEvent;
    private PracticeItem selectedPractice;
    private final CompositeDisposable disposables;
    private final MutableLiveData<Boolean> checkedState;

    public final SingleLiveEvent<PracticeItem> getNavigationEvent() { return navigationEvent; }
    public final MutableLiveData<Boolean> getCheckedState() { return checkedState; }

    public PracticeViewModel(final EventRelay<PracticeItem> practiceItemClickEventBus,
                             NotFinishedLessonStore lessonNotFinishedUserPrefsRepository) {
        Intrinsics.checkNotNullParameter(practiceItemClickEventBus,"practiceItemClickEventBus");
        Intrinsics.checkNotNullParameter(lessonNotFinishedUserPrefsRepository,"lessonNotFinishedUserPrefsRepository");
        this.prefsRepository = lessonNotFinishedUserPrefsRepository;
        this.navigationEvent = new SingleLiveEvent<>();
        this.disposables = new CompositeDisposable();
        // Seeded from the store, so the checkbox starts in its saved position.
        checkedState = new MutableLiveData<>(prefsRepository.isNotFinishedInfoHidden());
        // Relay errors go to an empty handler, so the stored practice stays as it was.
        this.disposables.add(practiceItemClickEventBus.getReplayedEvents()
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe((practice) -> storePractice(this, practice), (it) -> {
                    }));
    }

    @Override
    protected void onCleared() { disposables.clear(); }

    /**
     * Throws UninitializedPropertyAccessException if no practice click has arrived yet; otherwise
     * it emits the latest one.
     */
    public final void emitSelectedPractice() {
        PracticeItem practice = selectedPractice;
        if (practice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("practiceMetadataWithState");
            practice = null;
        }
        navigationEvent.setValue(practice);
    }

    /**
     * Views other than CheckBox are ignored. For a checkbox the store is written first, then
     * checkedState.
     */
    public final void onCheckChanged(View view) {
        Intrinsics.checkNotNullParameter(view,"view");
        if (view instanceof CheckBox) {
            boolean isChecked = ((CheckBox)view).isChecked();
            prefsRepository.setNotFinishedInfoHidden(isChecked);
            checkedState.setValue(isChecked);
        }
    }

    private static final void storePractice(PracticeViewModel this$0, PracticeItem it) {
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        Intrinsics.checkNotNullExpressionValue(it,"it");
        this$0.selectedPractice = it;
    }

}
