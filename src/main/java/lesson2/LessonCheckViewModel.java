package lesson2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.u_2;

import analytics.AnswerSelectedEvent;

import app.course.LessonIds;
import app.events.SingleLiveEvent;
import app.lesson.LessonViewModel;
import app.lesson.source.IndexedLessonStep;
import app.lesson2.LessonProgressCounts;
import app.relay.EventRelay;

import com.coding.adventure.android.model.Exam;
import com.coding.adventure.android.model.LessonStep;

import events.EventSink;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kd.b0_2;

import lesson.fetch.LessonCallbacks;

import lessonevent.LessonEvent;

import wd.q_2;

/**
 * Drives an exam step. It shows the text and answers, tracks one selection flag per answer, and
 * checks the submitted selection against the step's validation string.
 */
public final class LessonCheckViewModel extends LessonViewModel {

    private final LessonProgressCounts errorTextProvider;

    private final u_2<String> stepText;
    private final u_2<List<String>> answers;
    private final u_2<List<Boolean>> selections;
    private final u_2<Integer> titleRes;
    private final u_2<Integer> messageRes;

    private final LiveData<Boolean> allSelected;

    private final SingleLiveEvent<b0_2> events;

    private String validationString;
    private boolean singleChoice;

    public LessonCheckViewModel(EventSink logger,
            EventRelay<LessonEvent> eventBus,
            LessonCallbacks currentLessonStepRepository,
            LessonIds startLessonIds,
            LessonProgressCounts errorTextProvider) {
        super(logger, eventBus, startLessonIds);

        q_2.e(logger, "logger");
        q_2.e(eventBus, "eventBus");
        q_2.e(currentLessonStepRepository, "currentLessonStepRepository");
        q_2.e(startLessonIds, "startLessonIds");
        q_2.e(errorTextProvider, "errorTextProvider");
        this.errorTextProvider = errorTextProvider;

        stepText = new u_2<String>();
        answers = new u_2<List<String>>();
        selections = new u_2<List<Boolean>>();

        titleRes = new u_2<Integer>(errorTextProvider.getStepCount());
        messageRes = new u_2<Integer>(errorTextProvider.getCompletedCount());

        // true as soon as one answer is selected, null otherwise
        LiveData<Boolean> map = c0_2.a(selections, itSpla -> {
            for (Boolean next : itSpla) {
                if (next) {
                    return next;
                }
            }
            return null;
        });
        q_2.d(map, "map(selections) {\n      …ected -> selected }\n    }");
        allSelected = map;

        this.events = new SingleLiveEvent<b0_2>();

        subscribeToLessonSteps(currentLessonStepRepository,
                (IndexedLessonStep stepStat) -> {
                    LessonStep ls = stepStat.getLessonStep();
                    // Steps that are not exams are ignored, so the previous exam's state stays in
                    // place.
                    if (!(ls instanceof Exam)) return;
                    getStepText().n(ls.getText());

                    getAnswers().n(((Exam)ls).getAnswers());
                    List<String> answers = ((Exam) ls).getAnswers();
                    // Starts with one false flag per answer. submitAnswers and toggleSelection
                    // index selections in parallel with answers, so the two lists must stay the
                    // same length.
                    List<Boolean> selectionsList = new ArrayList<Boolean>(ld.h_2.j(answers, 10));
                    Iterator<String> iterator = answers.iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        selectionsList.add(false);
                    }
                    getSelections().n(selectionsList);

                    // Replaced on every new exam step and read later by checkAnswer and
                    // toggleSelection.
                    validationString = ((Exam)ls).getValidationString();
                    singleChoice = ((Exam)ls).isSingleChoice();

                },
                (Throwable ex) -> {
                    // Failures are only logged; the view keeps whatever step it showed before.
                    logger.onScreenName("subscribeToLessonStep problem, exception msg: " + ex.getMessage());
                }
        );
    }

    /**
     * Refreshes both texts from the provider before firing the one-shot event, so observers of the
     * event read current values.
     */
    private final void showErrorMessages() {
        getTitleRes().l(errorTextProvider.getStepCount());
        getMessageRes().l(errorTextProvider.getCompletedCount());
        this.events.call();
    }

    /**
     * Checks if an answer submitted by the user is correct
     * @param answer the value submitted by a user.
     */
    private final void checkAnswer(String answer) {
        // Stays null only when there is no validation string, and that case is handled like a
        // wrong answer.
        b0_2 b0ziz = null;
        String vs = validationString;
        if (vs == null) b0ziz = null;
        else {
            // A match emits EXAM on the event bus. Any other answer shows the error messages.
            if (q_2.a(vs, answer)) {
                getEventBus().emit(LessonEvent.EXAM);
            } else {
                showErrorMessages();
            }
            b0ziz = b0_2.a;
        }
        if (b0ziz == null) {
            // no validation string to compare the answer against
            showErrorMessages();
        }
    }

    /**
     * Builds one string from the selected answers in answer-list order and checks it. With no
     * answers or nothing selected, the string is still built from an empty list.
     */
    public final void submitAnswers() {
        logAction("lesson_check_tap");

        List<String> answs = (List<String>)getAnswers().e();
        List<String> selResult;
        if (answs == null) selResult = null;
        else {
            ArrayList<String> list = new ArrayList<String>();
            int counter = 0;
            String item;
            for (Object item1: answs) {
                item = (String)item1;
                if (counter < 0) {
                    ld.h_2.i();
                }
                List<Boolean> selected = (List<Boolean>)getSelections().e();
                // Missing selections count as unselected. Selections shorter than answers would
                // make get throw.
                boolean b = selected != null && selected.get(counter);
                if (b) list.add(item);
                counter++;
            }
            selResult = list;
        }
        String str = ld.h_2.x(selResult == null ? ld.h_2.d() : selResult, "", null, null, 0, null, null, 62, null);
        checkAnswer(str);
    }

    public final u_2<List<String>> getAnswers() {
        return answers;
    }

    public final u_2<Integer> getTitleRes() {
        return titleRes;
    }

    public final u_2<Integer> getMessageRes() {
        return messageRes;
    }

    public final u_2<List<Boolean>> getSelections() {
        return selections;
    }

    public final LiveData<Boolean> getAllSelected() {
        return allSelected;
    }

    public final u_2<String> getStepText() {
        return stepText;
    }

    public final SingleLiveEvent<b0_2> getEvents() {
        return events;
    }

    /**
     * index must be valid for answers, or list.get throws. A fresh list is set rather than the
     * current one being mutated.
     */
    public final void toggleSelection(int index) {
        u_2<List<Boolean>> mutable;
        List<String> list = (List<String>)getAnswers().e();
        if (list != null) {
            getLogger().onEvent(new AnswerSelectedEvent(list.get(index)));
        }
        mutable = this.selections;
        boolean singleChoice = this.singleChoice;
        List<Boolean> updated = null;
        List<Boolean> current = (List<Boolean>) mutable.e();
        if (current != null) {
            updated = new ArrayList<Boolean>(ld.h_2.j(current, 10));
            int counter = 0;
            for (Boolean selected : current) {
                if (counter < 0) {
                    ld.h_2.i();
                }
                if (singleChoice) {
                    // single choice: the tapped answer toggles, all others are cleared
                    updated.add(index == counter && !selected);
                } else {
                    // Multiple choice flips only the tapped flag and keeps the rest.
                    updated.add(index == counter ? !selected : selected);
                }
                counter++;
            }
        }
        // If there were no selections yet, null is set.
        mutable.n(updated);
    }
}
