/*
 * Drives a multiple-choice check step. Each Exam step arriving from the lesson-step subscription
 * publishes its text and answers, resets one false selection flag per answer, and stores the
 * expected validation string and the single-choice flag. toggleSelection flips flags, and in
 * single-choice mode it also clears the others. submitAnswers concatenates the selected answers in
 * list order and passes the result to checkAnswer. A match emits LessonEvent.EXAM on the event
 * bus; a mismatch, or no stored validation string, re-posts the error texts and fires the one-shot
 * events signal.
 */
package lesson2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import analytics.AnswerSelectedEvent;

import app.course.LessonIds;
import app.events.SingleLiveEvent;
import app.lesson.LessonViewModel;
import app.lesson.event.LessonEvent;
import app.lesson.source.IndexedLessonStep;
import app.lesson2.LessonProgressCounts;
import app.relay.EventRelay;

import com.coding.adventure.android.model.Exam;
import com.coding.adventure.android.model.LessonStep;

import events.EventSink;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lesson.fetch.LessonCallbacks;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LessonCheckViewModel extends LessonViewModel {

    /**
     * Supplies the resource ids for the error title and message; they are read at construction and
     * again on every failed check.
     */
    private final LessonProgressCounts errorTextProvider;

    private final MutableLiveData<String> stepText;
    private final MutableLiveData<List<String>> answers;
    private final MutableLiveData<List<Boolean>> selections;
    private final MutableLiveData<Integer> titleRes;
    private final MutableLiveData<Integer> messageRes;

    private final LiveData<Boolean> anySelected;

    private final SingleLiveEvent<Unit> events;

    /**
     * Null until the first Exam step arrives; while null, every submission is treated as wrong.
     */
    private String validationString;
    /**
     * Chooses how toggleSelection treats the answers other than the one tapped.
     */
    private boolean singleChoice;

    public LessonCheckViewModel(EventSink logger,
            EventRelay<LessonEvent> eventBus,
            LessonCallbacks currentLessonStepRepository,
            LessonIds startLessonIds,
            LessonProgressCounts errorTextProvider) {
        super(logger, eventBus, startLessonIds);

        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(currentLessonStepRepository, "currentLessonStepRepository");
        Intrinsics.checkNotNullParameter(startLessonIds, "startLessonIds");
        Intrinsics.checkNotNullParameter(errorTextProvider, "errorTextProvider");
        this.errorTextProvider = errorTextProvider;

        stepText = new MutableLiveData<String>();
        answers = new MutableLiveData<List<String>>();
        selections = new MutableLiveData<List<Boolean>>();

        // Starts out holding the provider's values, so observers have a title and message before
        // any check fails.
        titleRes = new MutableLiveData<Integer>(errorTextProvider.getErrorTitleRes());
        messageRes = new MutableLiveData<Integer>(errorTextProvider.getErrorMessageRes());

        // true as soon as one answer is selected, null otherwise
        LiveData<Boolean> map = Transformations.map(selections, flags -> {
            for (Boolean next : flags) {
                if (next) {
                    return next;
                }
            }
            return null;
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(selections) {\n      …ected -> selected }\n    }");
        anySelected = map;

        this.events = new SingleLiveEvent<Unit>();

        // Steps that are not Exam are ignored and leave the previous question's state in place.
        subscribeToLessonSteps(currentLessonStepRepository,
                (IndexedLessonStep indexedStep) -> {
                    LessonStep step = indexedStep.getLessonStep();
                    if (!(step instanceof Exam)) return;
                    getStepText().setValue(step.getText());

                    getAnswers().setValue(((Exam)step).getAnswers());
                    List<String> answers = ((Exam) step).getAnswers();
                    // The size is only a capacity hint; the loop below adds exactly one false per
                    // answer, so selection index i belongs to answer i.
                    List<Boolean> selectionsList = new ArrayList<Boolean>(CollectionsKt.collectionSizeOrDefault(answers, 10));
                    Iterator<String> iterator = answers.iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        selectionsList.add(false);
                    }
                    // submitAnswers and toggleSelection both rely on this one-to-one index
                    // alignment between selections and answers.
                    getSelections().setValue(selectionsList);

                    validationString = ((Exam)step).getValidationString();
                    singleChoice = ((Exam)step).isSingleChoice();

                },
                (Throwable ex) -> {
                    // Subscription failures are only logged, with the exception message; the
                    // displayed state stays as it was.
                    logger.onScreenName("subscribeToLessonStep problem, exception msg: " + ex.getMessage());
                }
        );
    }

    /**
     * postValue delivers on the main thread later, while events.call() signals observers to show
     * the error.
     */
    private final void showErrorMessages() {
        getTitleRes().postValue(errorTextProvider.getErrorTitleRes());
        getMessageRes().postValue(errorTextProvider.getErrorMessageRes());
        this.events.call();
    }

    /**
     * Checks if an answer submitted by the user is correct
     * @param answer the value submitted by a user.
     */
    private final void checkAnswer(String answer) {
        // compared stays null only when no validation string is stored; otherwise both branches
        // set it to Unit. For example, expected "AC" and answer "AC" emits EXAM, and answer "A"
        // shows the errors.
        Unit compared = null;
        String expected = validationString;
        if (expected == null) compared = null;
        else {
            if (Intrinsics.areEqual(expected, answer)) {
                getEventBus().emit(LessonEvent.EXAM);
            } else {
                showErrorMessages();
            }
            compared = Unit.INSTANCE;
        }
        if (compared == null) {
            // no validation string to compare the answer against
            showErrorMessages();
        }
    }

    /**
     * For example, answers [A, B, C] with selections [true, false, true] give the string "AC".
     * When there are no answers, an empty list is joined, which gives an empty string.
     */
    public final void submitAnswers() {
        logAction("lesson_check_tap");

        List<String> answerList = getAnswers().getValue();
        List<String> selectedAnswers;
        if (answerList == null) selectedAnswers = null;
        else {
            ArrayList<String> list = new ArrayList<String>();
            int counter = 0;
            for (String item : answerList) {
                // Guards against the index wrapping negative past Integer.MAX_VALUE elements and
                // throws instead of reading a bad position.
                if (counter < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                List<Boolean> selected = getSelections().getValue();
                // Requires selections to have an entry at each answer index; a null selection list
                // selects nothing.
                if (selected != null && selected.get(counter)) list.add(item);
                counter++;
            }
            selectedAnswers = list;
        }
        // Separator, prefix and postfix are all empty, and a limit of -1 means no truncation, so
        // the selected answers are joined back to back.
        checkAnswer(CollectionsKt.joinToString(selectedAnswers == null ? CollectionsKt.emptyList() : selectedAnswers, "", "", "", -1, "...", null));
    }

    public final MutableLiveData<List<String>> getAnswers() {
        return answers;
    }

    public final MutableLiveData<Integer> getTitleRes() {
        return titleRes;
    }

    public final MutableLiveData<Integer> getMessageRes() {
        return messageRes;
    }

    public final MutableLiveData<List<Boolean>> getSelections() {
        return selections;
    }

    public final LiveData<Boolean> getAnySelected() {
        return anySelected;
    }

    public final MutableLiveData<String> getStepText() {
        return stepText;
    }

    public final SingleLiveEvent<Unit> getEvents() {
        return events;
    }

    /**
     * The tapped answer's text is logged before toggling, which requires index to be within the
     * answers list when that list exists.
     */
    public final void toggleSelection(int index) {
        MutableLiveData<List<Boolean>> mutable;
        List<String> list = getAnswers().getValue();
        if (list != null) {
            getLogger().onEvent(new AnswerSelectedEvent(list.get(index)));
        }
        mutable = this.selections;
        // Read once, so the whole pass uses a single mode.
        boolean singleChoice = this.singleChoice;
        // If selections hold no list yet, updated stays null and null is stored.
        List<Boolean> updated = null;
        List<Boolean> current = mutable.getValue();
        if (current != null) {
            updated = new ArrayList<Boolean>(CollectionsKt.collectionSizeOrDefault(current, 10));
            int counter = 0;
            for (Boolean selected : current) {
                if (counter < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if (singleChoice) {
                    // single choice: the tapped answer toggles, all others are cleared
                    updated.add(index == counter && !selected);
                } else {
                    // In multi-choice mode, for example, [true, false] with index 1 becomes [true,
                    // true].
                    updated.add(index == counter ? !selected : selected);
                }
                counter++;
            }
        }
        mutable.setValue(updated);
    }
}
