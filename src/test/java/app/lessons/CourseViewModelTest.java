/*
 * Launches the app as the launcher would, with a given number of lessons stored as done. It then
 * taps items on the course screen and checks which activity each tap starts, using the intent
 * Robolectric records. One test calls the app navigator directly with each course state and maps
 * every state to a lesson screen and a practice screen. The other tests cover the practices page
 * before and after the course is finished, the stored flag that hides the not-finished notice, and
 * that re-delivering the course state leaves practice taps working. Native graphics are needed
 * because launching passes through the splash screen.
 */
package app.lessons;

import static com.coding.adventure.android.Screens.COURSE;
import static com.coding.adventure.android.Screens.item;
import static com.coding.adventure.android.Screens.practices;
import static com.coding.adventure.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.coding.adventure.android.Screens;
import com.coding.adventure.android.billing.paywall.view.PaywallActivity;
import com.coding.adventure.android.course.view.CourseActivity;
import com.coding.adventure.android.course.view.LessonsNotFinishedInfoActivity;
import com.coding.adventure.android.lesson.view.LessonActivity;
import com.coding.adventure.android.practice.view.PracticeActivity;

import app.course.CompletedState;
import app.course.Countdown;
import app.course.CourseState;
import app.course.IdleState;
import app.course.LessonIds;
import app.course.LoadingState;
import app.course.PracticeIds;
import app.course.UnlockedState;
import app.navigation.AppNavigator;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import course.PrefsNotFinishedLessonStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Taps on the course screen of the launched app, routed by CourseViewModel and the app's navigator.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseViewModelTest {

    private static String screen(Intent intent) {
        // A tap that starts nothing gives a null intent, which maps to null for assertNull and for
        // the null rows of the tables below.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static Intent tapPractice(CourseActivity course, int position) {
        // Switches to the practices tab first, then taps the start button of the item at that
        // position.
        return tap(item(practices(course), position).findViewById(ViewIds.id_practice_item_start));
    }

    @Test
    public void theOpenLessonOpensALockedOneDoesNothingAndAPremiumItemOpensThePaywall() {
        // With no lessons done, only the first lesson of level 1 is open.
        CourseActivity course = Screens.launch(0);
        View level1 = item(course.findViewById(LayoutIds.lessonsList), 0);

        // The second lesson is locked, so tapping it starts no activity.
        assertNull(tap(level1.findViewById(LayoutIds.lessonItem2)));
        Intent lesson = tap(level1.findViewById(LayoutIds.lessonItem1));
        assertEquals(LessonActivity.class.getName(), screen(lesson));
        // The lesson screen gets the course and lesson ids as string extras under these keys.
        assertEquals(COURSE, lesson.getStringExtra("course_id_key"));
        assertEquals("java_lesson_1", lesson.getStringExtra("lesson_id_key"));

        // Hides the not-finished notice, so the practice tap reaches the paywall instead of
        // stopping at that notice.
        new PrefsNotFinishedLessonStore(Screens.prefs()).setNotFinishedInfoHidden(true);
        Intent paywall = tapPractice(course, 1);
        assertEquals(PaywallActivity.class.getName(), screen(paywall));
        assertEquals(COURSE, paywall.getStringExtra("course_id_key"));
        assertEquals("java_practice_2", paywall.getStringExtra("course_item_id_key"));
        // The paywall is told the item's id and that the item is a practice, each under its own
        // key.
        assertEquals("PRACTICE", paywall.getStringExtra("paywall_item_type_key"));
    }

    @Test
    public void theNavigatorRoutesByState() {
        AppNavigator navigator = Screens.launch(0).appCoordinator;
        // The three arrays line up by index: a state, then the screen a lesson opens in it, then
        // the screen a practice opens in it.
        CourseState[] states = {IdleState.INSTANCE, CompletedState.INSTANCE, LoadingState.INSTANCE, new Countdown(60), UnlockedState.INSTANCE};
        // Idle and completed open the item itself, loading and a running countdown open the
        // paywall, and unlocked starts nothing.
        String[] lessonScreens = {LessonActivity.class.getName(), LessonActivity.class.getName(), PaywallActivity.class.getName(), PaywallActivity.class.getName(), null};
        String[] practiceScreens = {PracticeActivity.class.getName(), PracticeActivity.class.getName(), PaywallActivity.class.getName(), PaywallActivity.class.getName(), null};
        for (int i = 0; i < states.length; i++) {
            navigator.openLesson(new LessonIds(COURSE, "java_lesson_4"), states[i]);
            // getNextStartedActivity also removes the intent it returns, so each check sees only
            // the start from the call just made. The state's text names the failing row.
            assertEquals(states[i].toString(), lessonScreens[i], screen(shadowOf(Screens.app()).getNextStartedActivity()));
            navigator.openPractice(new PracticeIds(COURSE, "java_practice_2"), states[i]);
            assertEquals(states[i].toString(), practiceScreens[i], screen(shadowOf(Screens.app()).getNextStartedActivity()));
        }
    }

    @Test
    public void aPracticeBeforeTheCourseIsFinishedShowsTheNotFinishedScreenUnlessTheFlagIsSet() {
        // Seven lessons done leaves the course unfinished, while eight in the next test finishes
        // it.
        CourseActivity course = Screens.launch(7);
        assertEquals(LessonsNotFinishedInfoActivity.class.getName(), screen(tapPractice(course, 0)));
        new PrefsNotFinishedLessonStore(Screens.prefs()).setNotFinishedInfoHidden(true);
        // Once the flag is stored, the same tap opens the practice itself.
        assertEquals(PracticeActivity.class.getName(), screen(tapPractice(course, 0)));
    }

    @Test
    public void aPracticeOfAFinishedCourseOpensAtOnceAlsoAfterTheCourseComesAgain() {
        CourseActivity course = Screens.launch(8);
        // With the course finished, the practice opens without the notice even though the flag was
        // never set.
        assertEquals(PracticeActivity.class.getName(), screen(tapPractice(course, 0)));

        // The provider returns the view model instance the activity already uses.
        CourseViewModel model = new ViewModelProvider(course).get(CourseViewModel.class);
        // Setting the current value again re-delivers the same state to its observers.
        model.getCourseState().setValue(model.getCourseState().getValue());
        // After the repeated state, a practice tap must still open the practice.
        assertEquals(PracticeActivity.class.getName(), screen(tapPractice(course, 0)));
        // The practices page keeps one observer per event, so none was registered beside another.
        assertTrue(ShadowLog.getLogsForTag("SingleLiveEvent").isEmpty());
    }
}
