/*
 * Launches the course screen, taps its first lesson, then follows the exit button to the screen it
 * opens and taps the terms item there. Afterwards it compares, as one string, the analytics events
 * logged after launch. Names ending in "_event" are dropped, since start-up events can still
 * arrive late.
 */
package tracking;

import static com.coding.adventure.android.Screens.item;
import static com.coding.adventure.android.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.util.Pair;

import com.coding.adventure.android.Screens;
import com.coding.adventure.android.course.view.CourseActivity;

import java.util.ArrayList;
import java.util.List;

import app.res.ids.LayoutIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import resources.InfoIds;

/**
 * The analytics events of the course and info screens reach Firebase Analytics through the app's
 * FirebaseEventSink.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirebaseEventSinkTest {

    @Test
    public void eventsOfTheCourseAndInfoScreensReachAnalytics() {
        CourseActivity course = Screens.launch(0);
        // The launch itself must have logged a view_item with screen_viewed=course.
        assertEquals("course", Screens.lastEvent("view_item").getString("screen_viewed"));
        // Index of the first event after launch, so only events caused by the taps are compared.
        int before = Screens.events().size();
        tap(item(course.findViewById(LayoutIds.lessonsList), 0).findViewById(LayoutIds.lessonItem1));
        // The exit button's tap yields the intent that Screens.open starts, and the terms item is
        // clicked on that new screen.
        Screens.open(tap(course.findViewById(LayoutIds.EXIT_BUTTON))).findViewById(InfoIds.item_terms).performClick();

        List<String> events = new ArrayList<>();
        for (Pair<String, Bundle> event : Screens.events().subList(before, Screens.events().size())) {
            // Billing and ads events of the start-up ("..._event") may still come in.
            if (!event.first.endsWith("_event")) {
                // Each event becomes its name, a space, then the bundle's text or nothing; an
                // event without a bundle gives "settings_tap ".
                events.add(event.first + " " + (event.second == null ? "" : event.second.toString()));
            }
        }
        // Order matters: the lesson tap, the exit tap, the settings view, the terms view, then the
        // settings option tap.
        assertEquals("[lesson_tap Bundle[{available=true, lesson_id=java_lesson_1}], "
                + "settings_tap , "
                + "view_item Bundle[{screen_viewed=settings}], "
                + "view_item Bundle[{screen_viewed=terms_cond}], "
                + "settings_option_tap Bundle[{option=terms_cond}]]", events.toString());
    }
}
