package com.coding.adventure.android.lesson.view.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.coding.adventure.android.R;
import com.coding.adventure.android.lesson.view.LessonActivity;
import com.coding.adventure.android.lesson.view.Screens;
import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import eventcount.SharedPrefsEventCountStore;
import lesson.completed.LessonCompletedArgs;

@RunWith(RobolectricTestRunner.class)
public class LessonSuccessActivityTest {
    @Rule
    public final ExternalResource io = Screens.immediateIo();

    /** The completed screen as the lesson player opens it at the end of a lesson. */
    private static LessonSuccessActivity complete(int lesson) {
        return Screens.open(LessonSuccessActivity.class, new LessonCompletedArgs(Screens.COURSE, "java_lesson_" + lesson,
                "Well done!", "I finished lesson " + lesson).createIntent(Screens.app()));
    }

    @Test
    public void theRatingDialogShowsOnTheThirdCompletedLesson() {
        complete(1);
        complete(2);
        assertNull(ShadowDialog.getLatestDialog());

        complete(3);

        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theCountGoesOnFromEarlierRunsToTheNextThreshold() {
        SharedPrefsEventCountStore count = new SharedPrefsEventCountStore(Screens.prefs());
        count.setEventCount(7);
        LessonActivity lesson = Screens.firstLessonAtItsExam();
        Screens.tap(lesson, R.id.exam_choices, "System.out.println(\"Hello\");");
        Screens.click(lesson, R.id.exam_submit_button);

        Screens.openNext(LessonSuccessActivity.class);

        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertEquals(Integer.valueOf(8), count.getEventCount().blockingGet());
    }

    @Test
    public void shareOffersTheShareMessageAndContinueLeaves() {
        LessonSuccessActivity success = complete(1);

        Screens.click(success, R.id.lesson_success_share);
        Intent chooser = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("I finished lesson 1",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        Screens.click(success, R.id.lesson_success_continue);
        assertTrue(success.isFinishing());
    }
}
