package com.coding.adventure.android.lesson.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.coding.adventure.android.R;
import com.coding.adventure.android.lesson.view.success.LessonSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.exercise.ExerciseFragment;
import app.lesson2.LessonIntentArgs;
import app.theory.SettingsModel;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import lesson2.LessonFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = LessonTestApp.class)
public class LessonActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void firstLessonStepsThroughTheoryExerciseAndExamToTheCompletedScreen() {
        LessonTestApp app = (LessonTestApp) RuntimeEnvironment.getApplication();
        Intent intent = new LessonIntentArgs("_course_java_1", "java_lesson_1").createIntent(app);
        LessonActivity activity = Robolectric.buildActivity(LessonActivity.class, intent).setup().get();
        idle();

        assertTrue(step(activity) instanceof SettingsModel);
        activity.findViewById(R.id.theory_continue_button).performClick();
        idle();

        assertTrue(step(activity) instanceof ExerciseFragment);
        ViewGroup answers = activity.findViewById(R.id.exercise_answers);
        View check = activity.findViewById(R.id.exercise_check_button);
        assertEquals(View.GONE, check.getVisibility());
        tap(answers, "println");
        tap(answers, "\"Hello\"");
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        idle();

        assertTrue(step(activity) instanceof LessonFragment);
        ViewGroup choices = activity.findViewById(R.id.exam_choices);
        assertEquals(3, choices.getChildCount());
        choices.getChildAt(0).performClick();
        idle();
        activity.findViewById(R.id.exam_submit_button).performClick();
        idle();

        Intent completed = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonSuccessActivity.class.getName(), completed.getComponent().getClassName());
        assertEquals("Well done! You finished \"Hello, Java\".", completed.getStringExtra("success_message_key"));
        assertTrue(activity.isFinishing());
        assertTrue(app.progress().observeProgress().blockingFirst().getCompletedLessons().contains("java_lesson_1"));
    }

    private static Fragment step(LessonActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.lesson_frame);
    }

    private static void tap(ViewGroup answers, String text) {
        for (int i = 0; i < answers.getChildCount(); i++) {
            Button button = (Button) answers.getChildAt(i);
            if (text.contentEquals(button.getText())) {
                button.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("No answer " + text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
