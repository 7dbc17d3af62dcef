/*
 * Tests course loading and stored progress through the app's own DataModule providers under
 * Robolectric. Courses come from the bundled assets through the data source factory, and progress
 * goes through CourseProgressStore into the app's SharedPreferences. The progress tests write with
 * one store and read with a fresh one on the same preferences, so they check what was persisted
 * rather than what a store holds in memory.
 */
package app.course;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import com.coding.adventure.android.model.Course;

import java.util.Arrays;

import app.di.DataModule;
import app.events.RequestData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseDataTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final DataModule dataModule = new DataModule();

    /**
     * Wires the data source as the app does and blocks on the Single, so the course or its error
     * reaches the test on this thread.
     */
    private Course load(String languageCode) {
        return new CourseDataSourceFactory(dataModule.provideAssetManager(application), dataModule.provideJsonParser())
                .createDataSource(dataModule.provideCourseConfig())
                .loadCourse(new RequestData("_course_java_1", languageCode))
                .blockingGet();
    }

    @Test
    public void languageWithoutItsFolderFallsBackToEnglish() {
        // German has no course folder, so the loader serves the English course, whose name is
        // Java.
        assertEquals("Java", load("de").getName());
    }

    @Test
    public void progressIsSavedOnceAndReported() {
        SharedPreferences preferences = dataModule.provideSharedPreferences(application);
        CourseProgressStore store = new CourseProgressStore(preferences, dataModule.provideJsonParser());
        store.saveLessonProgress(new LessonIds("c", "l1"));
        // Saving the same lesson again must not add a second entry, as the list check below shows.
        store.saveLessonProgress(new LessonIds("c", "l1"));
        store.saveProgress(new PracticeIds("c", "p1"));

        // A second store on the same preferences must load the course before its progress stream
        // shows the saved data.
        CourseProgressStore reopened = new CourseProgressStore(preferences, dataModule.provideJsonParser());
        reopened.loadCourseProgress("c").blockingAwait();
        CourseProgress progress = reopened.observeProgress().blockingFirst();
        assertEquals(Arrays.asList("l1"), progress.getCompletedLessons());
        assertEquals(Arrays.asList("p1"), progress.getCompletedPractices());
        // With one lesson done, the current lesson is number 2; the saved practice does not raise
        // it.
        assertEquals(2, progress.getCurrentLessonNumber());
    }

    @Test
    public void unreadableProgressStartsOver() {
        SharedPreferences preferences = dataModule.provideSharedPreferences(application);
        // Stores cut-off JSON under the course id, the key progress is read from, so parsing
        // fails.
        preferences.edit().putString("c", "{not json").apply();
        CourseProgressStore store = new CourseProgressStore(preferences, dataModule.provideJsonParser());
        store.loadCourseProgress("c").blockingAwait();
        // The load still completes, because blockingAwait would throw on an error, and it yields
        // empty progress for the course.
        assertEquals(new CourseProgress("c", Arrays.asList(), Arrays.asList()), store.observeProgress().blockingFirst());
    }
}
