package com.coding.adventure.android.course.view;

import static com.coding.adventure.android.course.view.CourseScreenTestApp.item;
import static com.coding.adventure.android.course.view.CourseScreenTestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.coding.adventure.android.R;

import app.lessons.LessonsNotFinishedLauncher;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CourseScreenTestApp.class)
public class LessonsNotFinishedInfoActivityTest {
    private final CourseScreenTestApp app = CourseScreenTestApp.get();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private LessonsNotFinishedInfoActivity open() {
        LessonsNotFinishedInfoActivity activity = Robolectric.buildActivity(LessonsNotFinishedInfoActivity.class,
                new LessonsNotFinishedLauncher("_course_java_1", "java_practice_1").createIntent(app)).setup().get();
        settle();
        return activity;
    }

    private static CheckBox checkBox(LessonsNotFinishedInfoActivity activity) {
        return activity.findViewById(R.id.lessonsNotFinishedCheck);
    }

    @Test
    public void theCheckBoxStoresTheFlagAcrossLaunches() {
        CheckBox box = checkBox(open());
        assertFalse(box.isChecked());
        box.performClick();
        assertTrue(app.notFinishedStore.isNotFinished());
        assertTrue(checkBox(open()).isChecked());
    }

    @Test
    public void continueOpensThePracticeAndBackCloses() {
        // A practice tapped on the course screen before its lessons are done leads here.
        item(CourseScreenTestApp.practices(app.openCourse(0)), 0)
                .findViewById(ViewIds.id_practice_item_start).performClick();
        settle();
        app.navigation.clear();
        LessonsNotFinishedInfoActivity activity = open();
        activity.findViewById(R.id.lessonsNotFinishedContinue).performClick();
        settle();
        assertEquals("[openPractice [PracticeIds(courseId=_course_java_1, practiceId=java_practice_1), CompletedState]]",
                app.navigation.toString());

        activity.findViewById(LayoutIds.BACK_BUTTON).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("lessons_not_finished_cancel_tap", app.events.get(app.events.size() - 1));
    }
}
