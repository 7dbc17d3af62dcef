package com.coding.adventure.android.course.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.List;

import app.course.CourseProgressStore;
import app.course.LessonIds;
import app.di.DataModule;
import app.res.ids.LayoutIds;
import course.NotFinishedLessonStore;
import course.PrefsNotFinishedLessonStore;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: launches the app as Android does (the manifest's launcher activity in the
 * manifest's application) and follows it to the screen it opens by itself, the course screen of
 * the sample course. Screens after that are built from the intents the app starts. Tests that use
 * it run with NATIVE graphics, as the README's start does: in LEGACY mode the splash animation
 * (Lottie) is never shown as visible, so it never plays to its end and the splash never leaves.
 */
public final class AppLaunch {
    public static final String COURSE_ID = "_course_java_1";

    private AppLaunch() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's not-finished flag store, over the app's preferences. */
    public static NotFinishedLessonStore notFinishedStore() {
        return new PrefsNotFinishedLessonStore(new DataModule().provideSharedPreferences(app()));
    }

    /** The intent the launcher sends: the manifest's MAIN/LAUNCHER activity. */
    public static Intent launcherIntent() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        return launch.setClassName(app(), app().getPackageManager().resolveActivity(launch, 0).activityInfo.name);
    }

    /** Stores the first lessons as done, launches the app and returns the course screen it opens. */
    public static CourseActivity launch(int lessonsDone) {
        CourseProgressStore progress = new CourseProgressStore(new DataModule().provideSharedPreferences(app()), new DataModule().provideJsonParser());
        for (int i = 1; i <= lessonsDone; i++) {
            progress.saveLessonProgress(new LessonIds(COURSE_ID, "java_lesson_" + i));
        }
        open(launcherIntent());
        return open(waitForNextScreen());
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

    /** Clicks a view and returns the activity intent the click started, or null. */
    public static Intent tap(View view) {
        view.performClick();
        settle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The item view at a position of a list, scrolled into view. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Shows the practices page of the course screen and returns its list. */
    public static RecyclerView practices(CourseActivity activity) {
        activity.findViewById(LayoutIds.TAB_PRACTICE).performClick();
        settle();
        return activity.findViewById(LayoutIds.X);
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
