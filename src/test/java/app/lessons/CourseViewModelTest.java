package app.lessons;

import static com.coding.adventure.android.course.view.CourseScreenTestApp.item;
import static com.coding.adventure.android.course.view.CourseScreenTestApp.practices;
import static com.coding.adventure.android.course.view.CourseScreenTestApp.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.coding.adventure.android.course.view.CourseActivity;
import com.coding.adventure.android.course.view.CourseScreenTestApp;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Taps on the course screen, routed by CourseViewModel to the navigator.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CourseScreenTestApp.class)
public class CourseViewModelTest {
    private static final String OPEN_PRACTICE = "openPractice [PracticeIds(courseId=_course_java_1, practiceId=java_practice_1), CompletedState]";
    private final CourseScreenTestApp app = CourseScreenTestApp.get();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private String tapFirstPractice(int lessonsDone) {
        View card = item(practices(app.openCourse(lessonsDone)), 0);
        card.findViewById(ViewIds.id_practice_item_start).performClick();
        settle();
        return app.navigation.toString();
    }

    @Test
    public void theOpenLessonOpensAndALockedOneDoesNothing() {
        View level1 = item(app.openCourse(0).findViewById(LayoutIds.lessonsList), 0);
        level1.findViewById(LayoutIds.lessonItem2).performClick();
        level1.findViewById(LayoutIds.lessonItem1).performClick();
        settle();
        assertEquals("[openLesson [LessonIds(courseId=_course_java_1, lessonId=java_lesson_1), CompletedState]]",
                app.navigation.toString());
    }

    @Test
    public void aPracticeBeforeTheCourseIsFinishedShowsTheNotFinishedScreen() {
        assertEquals("[showNotFinishedInfo [PracticeIds(courseId=_course_java_1, practiceId=java_practice_1), CompletedState]]",
                tapFirstPractice(2));
    }

    @Test
    public void aPracticeOpensOnceTheFlagIsSet() {
        app.notFinishedStore.setNotFinished(true);
        assertEquals("[" + OPEN_PRACTICE + "]", tapFirstPractice(2));
    }

    @Test
    public void aPracticeOpensOnceEveryLessonIsDone() {
        assertEquals("[" + OPEN_PRACTICE + "]", tapFirstPractice(8));
    }
}
