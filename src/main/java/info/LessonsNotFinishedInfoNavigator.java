package info;

import android.app.Activity;

import app.course.PracticeIds;

/**
 * Opens the screen that tells the lessons of the course are not finished yet.
 */
public interface LessonsNotFinishedInfoNavigator {
    void showInfo(Activity activity, PracticeIds practiceIds);
}
