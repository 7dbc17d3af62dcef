package tracking;

import static com.coding.adventure.android.course.view.AppLaunch.item;
import static com.coding.adventure.android.course.view.AppLaunch.tap;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.util.Pair;

import com.coding.adventure.android.course.view.AppLaunch;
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
        CourseActivity course = AppLaunch.launch(0);
        assertEquals("course", AppLaunch.lastEvent("view_item").getString("screen_viewed"));
        int before = AppLaunch.events().size();
        tap(item(course.findViewById(LayoutIds.lessonsList), 0).findViewById(LayoutIds.lessonItem1));
        AppLaunch.open(tap(course.findViewById(LayoutIds.EXIT_BUTTON))).findViewById(InfoIds.item_terms).performClick();

        List<String> events = new ArrayList<>();
        for (Pair<String, Bundle> event : AppLaunch.events().subList(before, AppLaunch.events().size())) {
            // Billing and ads events of the start-up ("..._event") may still come in.
            if (!event.first.endsWith("_event")) {
                events.add(event.first + " " + (event.second == null ? "" : event.second.toString()));
            }
        }
        assertEquals("[lesson_tap Bundle[{available=true, lesson_id=java_lesson_1}], "
                + "settings_tap , "
                + "view_item Bundle[{screen_viewed=settings}], "
                + "view_item Bundle[{screen_viewed=terms_cond}], "
                + "settings_option_tap Bundle[{option=terms_cond}]]", events.toString());
    }
}
