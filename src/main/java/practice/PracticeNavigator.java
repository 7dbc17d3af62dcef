package practice;

import android.app.Activity;

import app.course.PracticeIds;

/**
 * Opens a practice, and the screen shown when one is completed.
 */
public interface PracticeNavigator {
    void openPractice(Activity activity, PracticeIds practiceIds);

    void showPracticeCompleted(Activity activity, PracticeIds practiceIds, String successMessage, String shareMessage);
}
