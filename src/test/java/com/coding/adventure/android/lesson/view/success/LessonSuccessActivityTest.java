/*
 * Checks when the completed screen shows the rating dialog by finishing the first lesson
 * repeatedly and reading Robolectric's latest dialog. The count of completed lessons is kept
 * through SharedPrefsEventCountStore over the app's preferences, so a test can seed it before
 * completing a lesson.
 */
package com.coding.adventure.android.lesson.view.success;

import static com.coding.adventure.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.coding.adventure.android.R;
import com.coding.adventure.android.Screens;
import com.coding.adventure.android.lesson.view.LessonActivity;
import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import eventcount.SharedPrefsEventCountStore;

/** The rating prompt of the completed screen, counted over completed lessons. */
@RunWith(RobolectricTestRunner.class)
public class LessonSuccessActivityTest {
    @Rule
    public final ExternalResource io = Screens.immediateIo();

    /** Completes the first lesson in the lesson player and opens the completed screen it starts. */
    private static void completeALesson() {
        // Each call reaches the exam afresh and submits the correct choice; opening the resulting
        // completed screen counts one completion, as the second test shows with 7 becoming 8.
        LessonActivity lesson = Screens.firstLessonAtItsExam();
        tap(lesson, R.id.exam_choices, "System.out.println(\"Hello\");");
        Screens.open(tap(lesson, R.id.exam_submit_button));
    }

    @Test
    public void theRatingDialogShowsOnTheThirdCompletedLesson() {
        completeALesson();
        completeALesson();
        // After two completions, no dialog has been shown at all.
        assertNull(ShadowDialog.getLatestDialog());

        completeALesson();

        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theCountGoesOnFromEarlierRunsToTheNextThreshold() {
        SharedPrefsEventCountStore count = new SharedPrefsEventCountStore(Screens.prefs());
        // Seeding 7 stands for completions made in earlier runs; one more completion raises the
        // count to 8, and the assertions show that the dialog appears at that point too.
        count.setEventCount(7);

        completeALesson();

        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertEquals(Integer.valueOf(8), count.getEventCount().blockingGet());
    }
}
