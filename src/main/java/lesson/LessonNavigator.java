package lesson;

import android.app.Activity;

import app.course.LessonIds;

/**
 * Opens the lesson player and the lesson-completed screen.
 */
public interface LessonNavigator {
    void openLesson(Activity activity, LessonIds lessonIds);

    void showLessonCompleted(Activity activity, LessonIds lessonIds, String successMessage, String shareMessage);
}
