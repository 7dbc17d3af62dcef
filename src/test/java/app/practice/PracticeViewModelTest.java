/*
 * Opens the first practice with the intent its launch args build. It checks the screen's step
 * state and what a wrong check or closing leaves behind in stored progress. The immediate io rule
 * keeps the app's io work on the test thread, so each tap's result is in place when the tap
 * returns.
 */
package app.practice;

import static com.coding.adventure.android.Screens.item;
import static com.coding.adventure.android.Screens.practices;
import static com.coding.adventure.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.coding.adventure.android.R;
import com.coding.adventure.android.Screens;
import com.coding.adventure.android.model.Exercise;
import com.coding.adventure.android.practice.view.PracticeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.res.ids.ViewIds;
import state.LessonStepState;

/** The first practice (theory, then String item = "milk"; System.out.println(item);) in the real practice screen. */
@RunWith(RobolectricTestRunner.class)
public class PracticeViewModelTest {
    @Rule
    public final ExternalResource io = Screens.immediateIo();
    private PracticeActivity practice;

    @Before
    public void openThePractice() {
        // The intent comes from PracticeLaunchArgs, the same builder the app uses, so the activity
        // gets the extras it gets in use.
        practice = Screens.open(new PracticeLaunchArgs(Screens.COURSE, "java_practice_1").createIntent(Screens.app()));
    }

    @Test
    public void theTheoryIsDoneAsSoonAsItShowsSoTheExerciseIsTheLastStep() {
        // Fetched through the activity's provider, this is the view model instance already driving
        // the screen.
        LessonStepState state = new ViewModelProvider(practice).get(PracticeViewModel.class).getStepState().getValue();
        assertTrue(state.getStep() instanceof Exercise);
        // With the theory counted done, the exercise at index 1 of 2 steps is current.
        assertEquals(1, state.getIndex());
        assertEquals(2, state.getCount());
        // So the theory page has no continue button.
        assertEquals(View.GONE, practice.findViewById(R.id.theory_continue_button).getVisibility());
    }

    @Test
    public void aWrongAnswerOrClosingSavesNothing() {
        ((TabLayout) practice.findViewById(R.id.practice_tab_layout)).getTabAt(1).select();
        // Lets the tab switch bring up the exercise page before its chunks are tapped.
        Screens.settle();
        tap(practice, R.id.exercise_answers, "item");
        tap(practice, R.id.exercise_answers, "\"milk\"");
        // This order of chunks is a wrong answer: the check starts no activity and the screen
        // stays open.
        assertNull(tap(practice, R.id.exercise_check_button));
        assertFalse(practice.isFinishing());

        // Closing starts no activity either, but it finishes the screen.
        assertNull(tap(practice, R.id.practice_close_button));

        assertTrue(practice.isFinishing());
        // A freshly opened course screen reads the stored progress, and the first practice shows
        // no done mark, so neither the check nor the close saved it.
        assertEquals(View.GONE, item(practices(Screens.openCourse().get()), 0).findViewById(ViewIds.id_practice_item_img_done).getVisibility());
    }
}
