package com.coding.adventure.android.practice.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.coding.adventure.android.R;
import com.coding.adventure.android.lesson.view.success.LessonSuccessActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.course.PracticeIds;
import app.exercise.ExerciseFragment;
import app.practice.PracticeLaunchArgs;
import app.theory.SettingsModel;
import app.ui.binding.LottieBinding;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import practice.PracticeNavigatorImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = PracticeTestApp.class)
public class PracticeActivityTest {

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
    public void openingAPracticeShowsItsTheoryTabAndItsExerciseTab() {
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        new PracticeNavigatorImpl().openPractice(course, new PracticeIds("_course_java_1", "java_practice_1"));
        Intent started = shadowOf(course).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), started.getComponent().getClassName());

        PracticeActivity activity = open(started);
        TabLayout tabs = activity.findViewById(R.id.practice_tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Theory", tabs.getTabAt(0).getText().toString());
        assertEquals("Exercise", tabs.getTabAt(1).getText().toString());

        Fragment theory = page(activity, 0);
        assertTrue(theory instanceof SettingsModel);
        LottieBinding theoryBinding = DataBindingUtil.getBinding(theory.requireView());
        assertTrue(theoryBinding.getViewModel().getTitle().getValue().startsWith("Keep each thing to buy"));

        tabs.getTabAt(1).select();
        idle();
        assertTrue(page(activity, 1) instanceof ExerciseFragment);
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.exercise_answers)).getChildCount());
    }

    @Test
    public void solvingTheExerciseSavesProgressAndShowsTheCompletedScreen() {
        PracticeTestApp app = (PracticeTestApp) RuntimeEnvironment.getApplication();
        PracticeActivity activity = open(new PracticeLaunchArgs("_course_java_1", "java_practice_1").createIntent(app));
        ((TabLayout) activity.findViewById(R.id.practice_tab_layout)).getTabAt(1).select();
        idle();

        ViewGroup answers = activity.findViewById(R.id.exercise_answers);
        tap(answers, "\"milk\"");
        tap(answers, "item");
        View check = activity.findViewById(R.id.exercise_check_button);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        idle();

        Intent completed = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonSuccessActivity.class.getName(), completed.getComponent().getClassName());
        assertEquals("Great job! You solved the practice \"Shopping list\".", completed.getStringExtra("success_message_key"));
        assertTrue(activity.isFinishing());
        assertTrue(app.progress().observeProgress().blockingFirst().getCompletedPractices().contains("java_practice_1"));
    }

    @Test
    public void closeButtonLeavesThePractice() {
        PracticeTestApp app = (PracticeTestApp) RuntimeEnvironment.getApplication();
        PracticeActivity activity = open(new PracticeLaunchArgs("_course_java_1", "java_practice_1").createIntent(app));
        activity.findViewById(R.id.practice_close_button).performClick();
        idle();

        assertTrue(activity.isFinishing());
    }

    private static PracticeActivity open(Intent intent) {
        PracticeActivity activity = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** ViewPager2's state adapter tags its fragments "f" + item id (the position here). */
    private static Fragment page(PracticeActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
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
