/*
 * With Screens.launch(0), starting the first practice leads to the lessons-not-finished screen
 * instead of the practice. The test ticks its check box, finishes the screen, then opens the same
 * Intent again and expects the box still ticked. Continue then yields a PracticeActivity Intent
 * with the course and practice ids, and the back button finishes the screen and logs the cancel
 * event last.
 */
package com.coding.adventure.android.course.view;

import static com.coding.adventure.android.Screens.item;
import static com.coding.adventure.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.coding.adventure.android.R;
import com.coding.adventure.android.Screens;
import com.coding.adventure.android.practice.view.PracticeActivity;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LessonsNotFinishedInfoActivityTest {

    @Test
    public void theCheckBoxIsRememberedContinueOpensThePracticeAndBackCloses() {
        Intent shown = tap(item(Screens.practices(Screens.launch(0)), 0).findViewById(ViewIds.id_practice_item_start));
        LessonsNotFinishedInfoActivity first = Screens.open(shown);
        CheckBox box = first.findViewById(R.id.lessonsNotFinishedCheck);
        assertFalse(box.isChecked());
        box.performClick();
        first.finish();

        // Reopening with the same Intent means only remembered state can tick the box.
        LessonsNotFinishedInfoActivity activity = Screens.open(shown);
        assertTrue(((CheckBox) activity.findViewById(R.id.lessonsNotFinishedCheck)).isChecked());
        Intent practice = tap(activity.findViewById(R.id.lessonsNotFinishedContinue));
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(Screens.COURSE, practice.getStringExtra("course_id_key"));
        assertEquals("java_practice_1", practice.getStringExtra("practice_id_key"));

        activity.findViewById(LayoutIds.BACK_BUTTON).performClick();
        assertTrue(activity.isFinishing());
        // The last entry of events() is the newest, and its first field is the event name.
        assertEquals("lessons_not_finished_cancel_tap", Screens.events().get(Screens.events().size() - 1).first);
    }
}
