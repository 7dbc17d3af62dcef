package com.coding.adventure.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.coding.adventure.android.course.view.CourseActivity;
import com.coding.adventure.android.lesson.view.LessonActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.billing.CourseCountdownRepository;
import app.billing.ExternalTimeRepository;
import app.countdown.CountdownConfigImpl;
import app.course.CourseProgressStore;
import app.course.LessonIds;
import app.di.DataModule;
import app.lesson2.LessonIntentArgs;
import app.lessons.CourseIntentLauncher;
import app.res.ids.LayoutIds;
import config.RemoteConfig;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * What the tests do as a user would, on the real app (the manifest's CodeeApplication and its
 * component): launch it as Android does, open screens with the intents the app creates, tap, and
 * let the main looper run. Tests that launch through the splash run with NATIVE graphics, as the
 * README's start does: in LEGACY mode the splash animation (Lottie) is never shown as visible, so
 * it never plays to its end and the splash never leaves.
 */
public final class Screens {
    public static final String COURSE = "_course_java_1";

    private Screens() {
    }

    /** Work the app starts on the io scheduler runs at once, so each tap's result is there when it returns. */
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

    /** The app's own preferences file (DataModule), where its flags, counters and progress are stored. */
    public static SharedPreferences prefs() {
        return new DataModule().provideSharedPreferences(app());
    }

    /** The intent the launcher sends: the manifest's MAIN/LAUNCHER activity. */
    public static Intent launcherIntent() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        return launch.setClassName(app(), app().getPackageManager().resolveActivity(launch, 0).activityInfo.name);
    }

    /** Stores the first lessons as done, launches the app and returns the course screen it opens. */
    public static CourseActivity launch(int lessonsDone) {
        CourseProgressStore progress = new CourseProgressStore(prefs(), new DataModule().provideJsonParser());
        for (int i = 1; i <= lessonsDone; i++) {
            progress.saveLessonProgress(new LessonIds(COURSE, "java_lesson_" + i));
        }
        open(launcherIntent());
        return open(waitForNextScreen());
    }

    /** The next activity the app starts by itself (waits up to 15 s of app time), or null. */
    public static Intent waitForNextScreen() {
        for (int i = 0; i < 150; i++) {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        return null;
    }

    /** The course screen as the splash screen opens it, without the splash. */
    public static ActivityController<CourseActivity> openCourse() {
        ActivityController<CourseActivity> course = Robolectric.buildActivity(CourseActivity.class,
                new CourseIntentLauncher(COURSE).createIntent(app())).setup();
        settle();
        return course;
    }

    /** A lesson as the course screen opens it. */
    public static LessonActivity openLesson(String lessonId) {
        return open(new LessonIntentArgs(COURSE, lessonId).createIntent(app()));
    }

    /** Builds and resumes the activity an intent names, then lets its start-up work run. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while background work posts to it, for about a second. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    /** Clicks a view and returns the activity intent the click started, or null. */
    public static Intent tap(View view) {
        view.performClick();
        settle();
        return shadowOf(app()).getNextStartedActivity();
    }

    public static Intent tap(Activity activity, int id) {
        return tap(activity.findViewById(id));
    }

    /** Taps the child of a group (an answer chunk, an exam choice) that shows this text. */
    public static Intent tap(Activity activity, int groupId, String text) {
        ViewGroup group = activity.findViewById(groupId);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView && text.contentEquals(((TextView) group.getChildAt(i)).getText())) {
                return tap(group.getChildAt(i));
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

    /** The item view at a position of a list, scrolled into view. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Shows the practices page of the course screen and returns its list. */
    public static RecyclerView practices(CourseActivity course) {
        course.findViewById(LayoutIds.TAB_PRACTICE).performClick();
        settle();
        return course.findViewById(LayoutIds.practicesList);
    }

    /** Whether the status of a lesson of the first level shows that icon (done, open, locked) on the course screen. */
    public static boolean lessonShows(CourseActivity course, int statusId, int iconId) {
        return item(course.findViewById(LayoutIds.lessonsList), 0).findViewById(statusId).findViewById(iconId).getVisibility() == View.VISIBLE;
    }

    /** The screen of the lesson's current step. */
    public static Fragment step(LessonActivity lesson) {
        return lesson.getSupportFragmentManager().findFragmentById(R.id.lesson_frame);
    }

    /** Solves the first lesson's theory and exercise, which leaves it at its exam. */
    public static LessonActivity firstLessonAtItsExam() {
        LessonActivity lesson = openLesson("java_lesson_1");
        tap(lesson, R.id.theory_continue_button);
        tap(lesson, R.id.exercise_answers, "println");
        tap(lesson, R.id.exercise_answers, "\"Hello\"");
        tap(lesson, R.id.exercise_check_button);
        return lesson;
    }

    /** A countdown that the user started some hours ago, stored as the app stores it. */
    public static void startedHoursAgo(long hours, String item) {
        countdowns(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours)).startCountdown(COURSE, item).blockingAwait();
    }

    /** The app's countdown store, read with a clock that tells the given time. */
    public static CourseCountdownRepository countdowns(long nowMillis) {
        ExternalTimeRepository clock = new ExternalTimeRepository() {
            @Override
            public long getCurrentTimeMillis() {
                return nowMillis;
            }

            @Override
            public Single<Boolean> syncClock(boolean force) {
                return Single.just(false);
            }
        };
        return new CourseCountdownRepository(clock, prefs(), new DataModule().provideJsonParser(),
                new CountdownConfigImpl(new RemoteConfig(app())));
    }

    /** The analytics events that reached Firebase Analytics so far (name and parameters). */
    public static List<Pair<String, Bundle>> events() {
        return FirebaseAnalytics.getInstance(app()).getLoggedEvents();
    }

    /** The last event logged under a name. */
    public static Bundle lastEvent(String name) {
        List<Pair<String, Bundle>> events = events();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).first.equals(name)) {
                return events.get(i).second == null ? Bundle.EMPTY : events.get(i).second;
            }
        }
        throw new AssertionError("No " + name + " event in " + events);
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
