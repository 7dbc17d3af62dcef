/*
 * Exercises the lesson player under Robolectric through the Screens helpers, with the io rule from
 * Screens.immediateIo applied around every test. One test walks the first lesson from the course
 * list through its theory, exercise and exam steps to the completed screen, then back to the
 * course to read the lesson statuses. Another builds a LessonViewModel directly around a lesson
 * with no steps. A third closes a lesson at its exam and checks that nothing is marked finished.
 */
package com.coding.adventure.android.lesson.view;

import static com.coding.adventure.android.Screens.item;
import static com.coding.adventure.android.Screens.lessonShows;
import static com.coding.adventure.android.Screens.step;
import static com.coding.adventure.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.coding.adventure.android.R;
import com.coding.adventure.android.Screens;
import com.coding.adventure.android.course.view.CourseActivity;
import com.coding.adventure.android.model.Lesson;
import com.coding.adventure.android.lesson.view.success.LessonSuccessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.course.LessonIds;
import app.exercise.ExerciseFragment;
import app.lesson.source.LessonStepHolder;
import app.lesson2.LessonViewModel;
import app.relay.DualEventRelay;
import app.res.ids.LayoutIds;
import app.theory.SettingsModel;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import lesson.fetch.LessonLoader;
import lesson2.LessonFragment;

@RunWith(RobolectricTestRunner.class)
public class LessonActivityTest {
    /**
     * JUnit applies this rule around each test method; Screens.immediateIo builds it.
     */
    @Rule
    public final ExternalResource io = Screens.immediateIo();

    @Test
    public void theFirstLessonGoesFromTheCourseThroughItsStepsToTheCompletedScreenAndBack() {
        ActivityController<CourseActivity> course = Screens.openCourse();
        // The lessonItem1 view of the first row in the lessons list opens the first lesson, and
        // tapping it yields the intent for LessonActivity.
        Intent opened = tap(item(course.get().findViewById(LayoutIds.lessonsList), 0).findViewById(LayoutIds.lessonItem1));
        // The course is paused and stopped as it would be when covered by the lesson, so that the
        // later restart().resume() takes it back through its return-to-foreground lifecycle before
        // its statuses are read.
        course.pause().stop();
        LessonActivity lesson = Screens.open(opened);

        // The step order is theory (SettingsModel), exercise (ExerciseFragment), then exam
        // (LessonFragment); each assertion pins which step the player shows after the preceding
        // tap.
        assertTrue(step(lesson) instanceof SettingsModel);
        tap(lesson, R.id.theory_continue_button);
        assertTrue(step(lesson) instanceof ExerciseFragment);
        // Answers are tapped by their text in order, "println" then "\"Hello\"", before the check
        // button moves the player on to the exam.
        tap(lesson, R.id.exercise_answers, "println");
        tap(lesson, R.id.exercise_answers, "\"Hello\"");
        tap(lesson, R.id.exercise_check_button);
        assertTrue(step(lesson) instanceof LessonFragment);
        tap(lesson, R.id.exam_choices, "System.out.println(\"Hello\");");
        // Submitting the correct choice returns the intent for the completed screen and finishes
        // the lesson activity.
        Intent completed = tap(lesson, R.id.exam_submit_button);

        assertTrue(lesson.isFinishing());
        LessonSuccessActivity success = Screens.open(completed);
        assertEquals("Well done! You finished \"Hello, Java\".",
                ((TextView) success.findViewById(R.id.lesson_success_message)).getText().toString());
        tap(success, R.id.lesson_success_continue);
        assertTrue(success.isFinishing());

        // Once the completed screen has finished, the course returns to the foreground; settle
        // lets pending work finish before the first lesson must show finished and the second idle.
        course.restart().resume();
        Screens.settle();
        assertTrue(lessonShows(course.get(), LayoutIds.lessonStatus1, LayoutIds.id_status_finished));
        assertTrue(lessonShows(course.get(), LayoutIds.lessonStatus2, LayoutIds.id_status_idle));
    }

    @Test
    public void aLessonWithoutStepsLoadsWithoutAStepAndWithoutACrash() {
        List<Throwable> crashes = new ArrayList<>();
        // Errors routed to RxJava's global handler are collected here, so the test can assert that
        // loading a stepless lesson raised none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // The empty step list is the input under test; the other fields only need to be valid.
        Lesson stepless = new Lesson("java_lesson_9", 5L, "Empty", "", false, "Done", null, Collections.emptyList());
        // The progress store, navigator and logger are not reached before a step is shown.
        LessonViewModel model = new LessonViewModel(new DualEventRelay<>(), new LessonIds(Screens.COURSE, "java_lesson_9"),
                new LessonLoader(request -> Single.just(stepless), () -> "en"), new LessonStepHolder(), null, null, null);
        // Settling runs the loader's Single, so the model has handled the stepless lesson before
        // the assertions.
        Screens.settle();

        assertEquals(Collections.emptyList(), crashes);
        // With no steps, the step LiveData is never given a value and stays null.
        assertNull(model.getStepLiveData().getValue());
    }

    @Test
    public void closingTheLessonBeforeItsLastStepSavesNothing() {
        // Screens.firstLessonAtItsExam leaves the first lesson on its exam step, which the next
        // assertion confirms.
        LessonActivity lesson = Screens.firstLessonAtItsExam();
        assertTrue(step(lesson) instanceof LessonFragment);

        // The back button starts no screen, so tap returns null.
        assertNull(tap(lesson, R.id.lesson_back_button));

        assertTrue(lesson.isFinishing());
        // A freshly opened course must not show the first lesson finished, because leaving before
        // the last step stores no completion.
        assertFalse(lessonShows(Screens.openCourse().get(), LayoutIds.lessonStatus1, LayoutIds.id_status_finished));
    }
}
