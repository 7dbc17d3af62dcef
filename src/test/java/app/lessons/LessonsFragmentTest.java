package app.lessons;

import static com.coding.adventure.android.course.view.CourseScreenTestApp.item;
import static com.coding.adventure.android.course.view.CourseScreenTestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.coding.adventure.android.course.view.CourseScreenTestApp;

import app.res.ids.LayoutIds;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CourseScreenTestApp.class)
public class LessonsFragmentTest {
    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theResultRowOfAFinishedCourseSharesTheAppAndSendsFeedback() {
        CourseScreenTestApp app = CourseScreenTestApp.get();
        RecyclerView lessons = app.openCourse(8).findViewById(LayoutIds.lessonsList);
        assertEquals(3, lessons.getAdapter().getItemCount());
        View result = item(lessons, 2);
        result.findViewById(LayoutIds.shareButton).performClick();
        result.findViewById(LayoutIds.feedbackButton).performClick();
        settle();

        assertEquals("share [COURSE, I am learning to code with Codee. Try it too!\n"
                + "https://play.google.com/store/apps/details?id=com.coding.adventure.android]", app.navigation.get(0));
        assertTrue(app.navigation.get(1).startsWith("sendFeedback [Codee feedback, "));
        assertTrue(app.events.contains("share_tap"));
    }
}
