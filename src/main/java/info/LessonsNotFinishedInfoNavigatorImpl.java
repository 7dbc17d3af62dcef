/*
 * Shows the lessons-not-finished screen by building a LessonsNotFinishedLauncher from the
 * practice's course id and practice id.
 */
package info;

import android.app.Activity;

import app.course.PracticeIds;
import app.lessons.LessonsNotFinishedLauncher;

public final class LessonsNotFinishedInfoNavigatorImpl implements LessonsNotFinishedInfoNavigator {
    @Override
    public void showInfo(Activity activity, PracticeIds practiceIds) {
        new LessonsNotFinishedLauncher(practiceIds.getCourseId(), practiceIds.getPracticeId()).launch(activity);
    }
}
