/*
 * Drives the first lesson's exercise through the real LessonActivity. Each test opens the lesson
 * and passes its theory step. It then taps answer chunks by their text and reads the code line
 * back as the placeholders' texts run together. The immediate io rule keeps the app's io work on
 * the tapping thread, so every assertion sees the result of the tap before it. The tests cover
 * filling placeholders, the check button's visibility, undo and redo, a rebuilt exercise view, the
 * hint view's colours, and the feedback for a wrong answer.
 */
package app.exercise;

import static com.coding.adventure.android.Screens.step;
import static com.coding.adventure.android.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.coding.adventure.android.R;
import com.coding.adventure.android.common.ui.JustifiedHtmlTextView;
import com.coding.adventure.android.lesson.view.LessonActivity;
import com.coding.adventure.android.Screens;
import com.coding.adventure.android.lesson.view.info.InfoView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.FlexBinding;

/**
 * The first lesson's exercise, System.out.___(___); with the chunks "Hello", println, print and
 * Hello, in the real lesson screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseViewModelTest {
    /**
     * As a rule it swaps the io scheduler before each test and resets the RxJava plugins after it.
     */
    @Rule
    public final ExternalResource io = Screens.immediateIo();
    private LessonActivity lesson;

    @Before
    public void openTheExercise() {
        // Continuing past the theory leaves every test on the exercise step.
        lesson = Screens.openLesson("java_lesson_1");
        Screens.tap(lesson, R.id.theory_continue_button);
    }

    private void tap(String chunk) {
        Screens.tap(lesson, R.id.exercise_answers, chunk);
    }

    private String code() {
        return text(lesson, R.id.exercise_placeholders);
    }

    @Test
    public void eachChunkFillsTheFirstEmptyPlaceholderAndAFullLineCanBeChecked() {
        // Empty placeholders add no text, so nothing stands between the dot and the brackets.
        assertEquals("System.out.();", code());
        tap("\"Hello\"");
        assertEquals("System.out.\"Hello\"();", code());
        // With one placeholder still empty, the check button stays hidden. It shows once both are
        // filled, even with chunks in the wrong places.
        assertEquals(View.GONE, lesson.findViewById(R.id.exercise_check_button).getVisibility());
        tap("print");
        assertEquals("System.out.\"Hello\"(print);", code());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.exercise_check_button).getVisibility());
    }

    @Test
    public void undoAndRedoStepThroughTheTaps() {
        View undo = lesson.findViewById(R.id.exercise_undo_button);
        View redo = lesson.findViewById(R.id.exercise_redo_button);
        assertFalse(undo.isEnabled());
        tap("println");
        tap("\"Hello\"");
        // Undo takes back one tap at a time, newest first, and empties the placeholder that tap
        // filled.
        Screens.tap(lesson, R.id.exercise_undo_button);
        assertEquals("System.out.println();", code());
        Screens.tap(lesson, R.id.exercise_undo_button);
        assertEquals("System.out.();", code());
        // Once every tap is undone, there is nothing left to undo, so the button is disabled
        // again.
        assertFalse(undo.isEnabled());
        Screens.tap(lesson, R.id.exercise_redo_button);
        assertEquals("System.out.println();", code());
        // One redo restores the first tap and leaves the second to replay, so redo stays enabled
        // until the whole history is back.
        assertTrue(redo.isEnabled());
        Screens.tap(lesson, R.id.exercise_redo_button);
        assertEquals("System.out.println(\"Hello\");", code());
        assertFalse(redo.isEnabled());
    }

    @Test
    public void aRecreatedViewShowsTheTappedChunks() {
        Fragment exercise = step(lesson);
        // Detaching and reattaching destroys and rebuilds the fragment's view while the fragment
        // itself stays, which recreates the view.
        lesson.getSupportFragmentManager().beginTransaction().detach(exercise).commitNow();
        lesson.getSupportFragmentManager().beginTransaction().attach(exercise).commitNow();
        // Lets the rebuilt view bind before tapping, so the tap reaches the new chunk views.
        Screens.settle();
        tap("println");
        assertEquals("System.out.println();", code());
    }

    @Test
    public void theHintTakesATransparentTextColourAndABackgroundColour() {
        // Reaches the hint view through the data binding of the current step's root view.
        JustifiedHtmlTextView hint = ((FlexBinding) DataBindingUtil.findBinding(step(lesson).requireView())).hintText;
        hint.setTextColor(Color.TRANSPARENT);
        // The text colour goes into the HTML the view loads; transparent has zero alpha, giving
        // rgba(0,0,0,0) in the last recorded load.
        assertTrue(shadowOf(hint).getLastLoadDataWithBaseURL().data.contains("color: rgba(0,0,0,0);"));
        hint.setBackgroundColor(Color.YELLOW);
        assertEquals(Color.YELLOW, shadowOf(hint).getBackgroundColor());
    }

    @Test
    public void aWrongAnswerShowsTheFeedbackAndEmptiesTheLine() {
        // print before "Hello" is a wrong answer; the solved line uses println.
        tap("print");
        tap("\"Hello\"");
        Screens.tap(lesson, R.id.exercise_check_button);
        InfoView feedback = lesson.findViewById(R.id.exercise_info);
        assertEquals(View.VISIBLE, feedback.getVisibility());
        assertEquals("Not quite", ((TextView) feedback.getChildAt(0)).getText().toString());
        // A wrong check empties the placeholders for another try, and the step stays on the
        // exercise instead of moving on.
        assertEquals("System.out.();", code());
        assertTrue(step(lesson) instanceof ExerciseFragment);
    }
}
