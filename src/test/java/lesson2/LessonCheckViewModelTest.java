package lesson2;

import static com.coding.adventure.android.lesson.view.Screens.click;
import static com.coding.adventure.android.lesson.view.Screens.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.coding.adventure.android.R;
import com.coding.adventure.android.lesson.view.LessonActivity;
import com.coding.adventure.android.lesson.view.Screens;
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

    private static void choose(LessonActivity lesson, String choice) {
        Screens.tap(lesson, R.id.exam_choices, choice);
    }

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
        choose(lesson, "print(\"Hello\")");
        assertEquals(List.of(false, false, true), selected(lesson));

        click(lesson, R.id.exam_submit_button);

        InfoView error = lesson.findViewById(R.id.exam_info);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Not quite", ((TextView) error.getChildAt(0)).getText().toString());
        assertEquals("Check your answer and try again.", ((TextView) error.getChildAt(1)).getText().toString());
        assertTrue(step(lesson) instanceof LessonFragment);
        assertNull(shadowOf(Screens.app()).getNextStartedActivity());
    }

    @Test
    public void multipleChoiceNeedsEveryRightAnswer() {
        LessonActivity lesson = Screens.openLesson("java_lesson_2");
        click(lesson, R.id.theory_continue_button);
        Screens.tap(lesson, R.id.exercise_answers, "int");
        Screens.tap(lesson, R.id.exercise_answers, "7");
        click(lesson, R.id.exercise_check_button);

        choose(lesson, "String");
        click(lesson, R.id.exam_submit_button);
        assertNull(shadowOf(Screens.app()).getNextStartedActivity());
        choose(lesson, "int");
        assertEquals(List.of(true, false, true), selected(lesson));
        click(lesson, R.id.exam_submit_button);

        assertEquals(LessonSuccessActivity.class.getName(),
                shadowOf(Screens.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
