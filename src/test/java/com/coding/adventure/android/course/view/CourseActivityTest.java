package com.coding.adventure.android.course.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.coding.adventure.android.course.view.bubblebar.BubbleTabBar;
import com.google.android.material.chip.ChipGroup;

import java.time.Duration;

import app.course.IdleState;
import app.course.LessonIds;
import app.course.LoadingState;
import app.course.UnlockedState;
import app.lessons.CourseIntentLauncher;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CourseScreenTestApp.class)
public class CourseActivityTest {
    private CourseScreenTestApp app;

    @Before
    public void setUp() {
        // Work that the view models start on the io scheduler runs at once.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = (CourseScreenTestApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private CourseActivity open(int lessonsDone) {
        for (int i = 1; i <= lessonsDone; i++) {
            app.progress.saveLessonProgress(new LessonIds("_course_java_1", "java_lesson_" + i));
        }
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class,
                new CourseIntentLauncher("_course_java_1").createIntent(app)).setup().get();
        settle();
        return activity;
    }

    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(CourseActivity activity, int level) {
        return item(activity.findViewById(LayoutIds.lessonsList), level);
    }

    private static StatusView status(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void showsTheCourseWithItsLessonLevelsAndPractices() {
        CourseActivity activity = open(3);

        assertEquals("Java", ((TextView) activity.findViewById(com.coding.adventure.android.R.id.titleText)).getText().toString());
        assertTrue(((TextView) activity.findViewById(LayoutIds.DESCRIPTION_TEXT)).getText().toString().startsWith("Learn to write"));
        assertEquals("[view_item]", app.events.toString());

        // 8 lessons in two levels of four; three done, the premium fourth marked, the rest locked.
        RecyclerView list = activity.findViewById(LayoutIds.lessonsList);
        assertEquals(2, list.getAdapter().getItemCount());
        View level1 = row(activity, 0);
        assertEquals("Hello, Java", ((LessonItemView) level1.findViewById(LayoutIds.lessonItem1)).getTitle());
        assertEquals("5 min", ((LessonItemView) level1.findViewById(LayoutIds.lessonItem1)).getDuration());
        assertEquals(IdleState.INSTANCE, status(level1, LayoutIds.lessonStatus3).getState());
        assertEquals(LoadingState.INSTANCE, status(level1, LayoutIds.lessonStatus4).getState());
        assertEquals(View.VISIBLE, status(level1, LayoutIds.lessonStatus4).findViewById(LayoutIds.id_status_premium).getVisibility());
        assertEquals(75, ((ProgressWheel) level1.findViewById(LayoutIds.levelProgress)).getProgress());
        assertEquals(UnlockedState.INSTANCE, status(row(activity, 1), LayoutIds.lessonStatus1).getState());

        // The practices tab lists the three practices with their stars and labels.
        BubbleTabBar tabs = activity.findViewById(LayoutIds.BUBBLE_TAB_BAR);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        tabs.findViewById(LayoutIds.TAB_PRACTICE).performClick();
        settle();
        assertEquals(1, ((ViewPager2) activity.findViewById(LayoutIds.VIEW_PAGER)).getCurrentItem());
        RecyclerView practices = activity.findViewById(LayoutIds.X);
        assertEquals(3, practices.getAdapter().getItemCount());
        View card = item(practices, 1);
        assertEquals("Score board", ((TextView) card.findViewById(ViewIds.id_practice_item_title)).getText().toString());
        assertEquals(2, ((ChipGroup) card.findViewById(ViewIds.id_practice_item_labels)).getChildCount());
        assertEquals(View.VISIBLE, card.findViewById(ViewIds.id_practice_item_img_lock).getVisibility());
    }

    @Test
    public void tapsRouteByState() {
        CourseActivity activity = open(0);
        View level1 = row(activity, 0);
        level1.findViewById(LayoutIds.lessonItem2).performClick();
        level1.findViewById(LayoutIds.lessonItem1).performClick();
        settle();
        // The locked second lesson does nothing; the open first one opens.
        assertEquals("[openLesson [LessonIds(courseId=_course_java_1, lessonId=java_lesson_1), CompletedState]]",
                app.navigation.toString());
    }
}
