/*
 * Follows a practice from the course screen into PracticeActivity. It checks the Theory and
 * Exercise tabs and the theory text, solves the exercise, and returns to the course, where the
 * practice must be marked done. Taps go through Screens helpers that return intents rather than
 * starting screens. The course controller is paused, stopped, restarted and resumed around the
 * practice, as when another screen covers it.
 */
package com.coding.adventure.android.practice.view;

import static com.coding.adventure.android.Screens.item;
import static com.coding.adventure.android.Screens.practices;
import static com.coding.adventure.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.coding.adventure.android.R;
import com.coding.adventure.android.Screens;
import com.coding.adventure.android.course.view.CourseActivity;
import com.coding.adventure.android.lesson.view.success.LessonSuccessActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.res.ids.ViewIds;
import app.ui.binding.LottieBinding;
import course.PrefsNotFinishedLessonStore;

@RunWith(RobolectricTestRunner.class)
public class PracticeActivityTest {
    @Rule
    public final ExternalResource io = Screens.immediateIo();

    @Test
    public void aPracticeOpensFromTheCourseWithItsTwoTabsAndSolvingItCompletesIt() {
        // The not-finished info is marked hidden in the shared preferences before the course
        // screen is created, so the course reads it as already hidden.
        new PrefsNotFinishedLessonStore(Screens.prefs()).setNotFinishedInfoHidden(true);
        ActivityController<CourseActivity> course = Screens.openCourse();
        // The start view of the first practice row yields the intent that opens PracticeActivity.
        Intent opened = tap(item(practices(course.get()), 0).findViewById(ViewIds.id_practice_item_start));
        course.pause().stop();
        PracticeActivity practice = Screens.open(opened);

        TabLayout tabs = practice.findViewById(R.id.practice_tab_layout);
        assertEquals("Theory", tabs.getTabAt(0).getText().toString());
        assertEquals("Exercise", tabs.getTabAt(1).getText().toString());
        // The theory page is the fragment tagged "f0"; its view's data binding gives titleText,
        // whose last loaded HTML, read through the Robolectric shadow, must contain the theory
        // text.
        LottieBinding theory = DataBindingUtil.getBinding(practice.getSupportFragmentManager().findFragmentByTag("f0").requireView());
        assertTrue(shadowOf(theory.titleText).getLastLoadDataWithBaseURL().data.contains("Keep each thing to buy"));

        // Selecting the second tab and settling lets the exercise page be created before its
        // answers are tapped.
        tabs.getTabAt(1).select();
        Screens.settle();
        // Answers are tapped in order, "\"milk\"" then "item"; the check button then returns the
        // completed screen's intent and finishes the practice.
        tap(practice, R.id.exercise_answers, "\"milk\"");
        tap(practice, R.id.exercise_answers, "item");
        Intent completed = tap(practice, R.id.exercise_check_button);

        assertTrue(practice.isFinishing());
        LessonSuccessActivity success = Screens.open(completed);
        assertEquals("Great job! You solved the practice \"Shopping list\".",
                ((TextView) success.findViewById(R.id.lesson_success_message)).getText().toString());
        tap(success, R.id.lesson_success_continue);
        course.restart().resume();
        Screens.settle();
        // Back on the course, the done image of the first practice row must be visible.
        assertEquals(View.VISIBLE, item(practices(course.get()), 0).findViewById(ViewIds.id_practice_item_img_done).getVisibility());
    }
}
