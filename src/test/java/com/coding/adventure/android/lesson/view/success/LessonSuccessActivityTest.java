package com.coding.adventure.android.lesson.view.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.coding.adventure.android.R;
import com.coding.adventure.android.lesson.view.LessonTestApp;
import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import lesson.completed.LessonCompletedArgs;

@RunWith(RobolectricTestRunner.class)
@Config(application = LessonTestApp.class)
public class LessonSuccessActivityTest {

    private LessonSuccessActivity complete(String lessonId) {
        LessonTestApp app = (LessonTestApp) RuntimeEnvironment.getApplication();
        Intent intent = new LessonCompletedArgs("_course_java_1", lessonId, "Well done!", "I finished " + lessonId)
                .createIntent(app);
        LessonSuccessActivity activity = Robolectric.buildActivity(LessonSuccessActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTheMessageAndSharesTheShareMessage() {
        LessonSuccessActivity activity = complete("java_lesson_1");
        assertEquals("Well done!", ((TextView) activity.findViewById(R.id.lesson_success_message)).getText().toString());
        activity.findViewById(R.id.lesson_success_share).performClick();
        assertEquals("I finished java_lesson_1", ((LessonTestApp) activity.getApplication()).shared.get(0));
    }

    @Test
    public void ratingDialogShowsOnTheThirdCompletedLesson() {
        // The app-wide evaluator has read the stored count (0) before the first lesson completes.
        ((LessonTestApp) RuntimeEnvironment.getApplication()).ratingEvaluator();
        shadowOf(Looper.getMainLooper()).idle();
        complete("java_lesson_1");
        complete("java_lesson_2");
        assertNull(ShadowDialog.getLatestDialog());
        complete("java_lesson_3");
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(RatingDialog.class, ShadowDialog.getLatestDialog().getClass());
        assertEquals(3, RuntimeEnvironment.getApplication()
                .getSharedPreferences("shared_prefs_key", 0).getInt("event_count_key", 0));
    }
}
