package com.coding.adventure.android.lesson.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.coding.adventure.android.R;
import com.coding.adventure.android.course.view.CourseActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.di.DataModule;
import app.lesson2.LessonIntentArgs;
import app.lessons.CourseIntentLauncher;
import app.res.ids.LayoutIds;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * What the lesson and practice tests do as a user would, on the real app (the manifest's
 * CodeeApplication and its component): open screens with the intents the app creates, tap, and
 * let the main looper run.
 */
public final class Screens {
    public static final String COURSE = "_course_java_1";

    private Screens() {
    }

    /** Work the app starts on the io scheduler runs at once, so each tap's result is there after idle(). */
    public static ExternalResource immediateIo() {
        return new ExternalResource() {
            @Override
            protected void before() {
                RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
            }

            @Override
            protected void after() {
                RxJavaPlugins.reset();
            }
        };
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's own preferences file (DataModule), where its flags and counters are stored. */
    public static SharedPreferences prefs() {
        return new DataModule().provideSharedPreferences(app());
    }

    /** Whether the status of a lesson of the first level shows that icon (done, open, locked) on the course screen. */
    public static boolean lessonShows(ActivityController<CourseActivity> course, int statusId, int iconId) {
        RecyclerView lessons = course.get().findViewById(LayoutIds.lessonsList);
        return lessons.findViewHolderForAdapterPosition(0).itemView.findViewById(statusId).findViewById(iconId).getVisibility() == View.VISIBLE;
    }

    /** The first practice's card on the course screen's practice page. */
    public static View firstPractice(ActivityController<CourseActivity> course) {
        course.get().findViewById(LayoutIds.TAB_PRACTICE).performClick();
        idle();
        RecyclerView practices = course.get().findViewById(LayoutIds.X);
        return practices.findViewHolderForAdapterPosition(0).itemView;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The course screen as the splash screen opens it. */
    public static ActivityController<CourseActivity> openCourse() {
        ActivityController<CourseActivity> course = Robolectric.buildActivity(CourseActivity.class,
                new CourseIntentLauncher(COURSE).createIntent(app())).setup();
        idle();
        return course;
    }

    /** A lesson as the course screen opens it. */
    public static LessonActivity openLesson(String lessonId) {
        return open(LessonActivity.class, new LessonIntentArgs(COURSE, lessonId).createIntent(app()));
    }

    /** Opens the screen that the app has just started, which must be of that type. */
    public static <T extends Activity> T openNext(Class<T> type) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        return open(type, next);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps the child of a group (an answer chunk, an exam choice) that shows this text. */
    public static void tap(Activity activity, int groupId, String text) {
        ViewGroup group = activity.findViewById(groupId);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView && text.contentEquals(((TextView) group.getChildAt(i)).getText())) {
                group.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("Nothing shows " + text);
    }

    /** The texts of a group's children, run together: the exercise's code line as shown. */
    public static String text(Activity activity, int groupId) {
        ViewGroup group = activity.findViewById(groupId);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                text.append(((TextView) group.getChildAt(i)).getText());
            }
        }
        return text.toString();
    }

    /** The screen of the lesson's current step. */
    public static Fragment step(LessonActivity lesson) {
        return lesson.getSupportFragmentManager().findFragmentById(R.id.lesson_frame);
    }

    /** Solves the first lesson's theory and exercise, which leaves it at its exam. */
    public static LessonActivity firstLessonAtItsExam() {
        LessonActivity lesson = openLesson("java_lesson_1");
        click(lesson, R.id.theory_continue_button);
        tap(lesson, R.id.exercise_answers, "println");
        tap(lesson, R.id.exercise_answers, "\"Hello\"");
        click(lesson, R.id.exercise_check_button);
        return lesson;
    }
}
