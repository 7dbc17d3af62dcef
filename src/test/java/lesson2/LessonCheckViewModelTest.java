/*
 * Checks exam answer handling on the real lesson screen. With single choice, only the last tapped
 * answer stays selected, and a wrong submit shows the error info while the exam stays on screen.
 * With multiple choice, the lesson completes only when every right answer is selected. The helpers
 * read selection straight from the child views of exam_choices, in their on-screen order.
 */
package lesson2;

import static com.coding.adventure.android.Screens.step;
import static com.coding.adventure.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.coding.adventure.android.R;
import com.coding.adventure.android.lesson.view.LessonActivity;
import com.coding.adventure.android.Screens;
import com.coding.adventure.android.lesson.view.info.InfoView;
import com.coding.adventure.android.lesson.view.success.LessonSuccessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The exams of the first lesson (single choice) and the second (multiple choice: int and String
 * of int, age, String), in the real lesson screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonCheckViewModelTest {
    @Rule
    public final ExternalResource io = Screens.immediateIo();

    /**
     * Taps the exam choice whose text matches the given string.
     */
    private static void choose(LessonActivity lesson, String choice) {
        tap(lesson, R.id.exam_choices, choice);
    }

    /**
     * Collects each child's selected flag in view order; for example, [false, false, true] means
     * only the third choice is selected.
     */
    private static List<Boolean> selected(LessonActivity lesson) {
        ViewGroup choices = lesson.findViewById(R.id.exam_choices);
        List<Boolean> selected = new ArrayList<>();
        for (int i = 0; i < choices.getChildCount(); i++) {
            selected.add(choices.getChildAt(i).isSelected());
        }
        return selected;
    }

    @Test
    public void singleChoiceKeepsTheLastTappedAnswerAndAWrongOneShowsTheError() {
        LessonActivity lesson = Screens.firstLessonAtItsExam();
        choose(lesson, "System.out.println(\"Hello\");");
        // The second tap replaces the first, leaving only "print(\"Hello\")", the third child,
        // selected.
        choose(lesson, "print(\"Hello\")");
        assertEquals(List.of(false, false, true), selected(lesson));

        // A wrong answer starts no screen, so tap returns null.
        assertNull(tap(lesson, R.id.exam_submit_button));

        InfoView error = lesson.findViewById(R.id.exam_info);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The info view's first child holds the title and its second child the message.
        assertEquals("Not quite", ((TextView) error.getChildAt(0)).getText().toString());
        assertEquals("Check your answer and try again.", ((TextView) error.getChildAt(1)).getText().toString());
        assertTrue(step(lesson) instanceof LessonFragment);
    }

    @Test
    public void multipleChoiceNeedsEveryRightAnswer() {
        LessonActivity lesson = Screens.openLesson("java_lesson_2");
        // Passes through lesson 2's theory and exercise steps so that the exam is on screen.
        tap(lesson, R.id.theory_continue_button);
        tap(lesson, R.id.exercise_answers, "int");
        tap(lesson, R.id.exercise_answers, "7");
        tap(lesson, R.id.exercise_check_button);

        choose(lesson, "String");
        // "String" alone is not every right answer, so submitting starts nothing.
        assertNull(tap(lesson, R.id.exam_submit_button));
        choose(lesson, "int");
        // With "int" added, the first and third choices are selected, and submitting now opens the
        // completed screen.
        assertEquals(List.of(true, false, true), selected(lesson));
        assertEquals(LessonSuccessActivity.class.getName(),
                tap(lesson, R.id.exam_submit_button).getComponent().getClassName());
    }
}
