package practice;

import android.app.Activity;

import app.course.PracticeIds;
import app.practice.PracticeLaunchArgs;
import kotlin.jvm.internal.Intrinsics;
import lesson.completed.LessonCompletedArgs;

/**
 * Opens the practice screen, and on completion the completed screen (the one lessons use) with the
 * practice's success and share messages.
 */
public final class PracticeNavigatorImpl implements PracticeNavigator {
    @Override
    public void openPractice(Activity activity, PracticeIds practiceIds) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(practiceIds, "practiceIds");
        new PracticeLaunchArgs(practiceIds.getCourseId(), practiceIds.getPracticeId()).startActivity(activity);
    }

    @Override
    public void showPracticeCompleted(Activity activity, PracticeIds practiceIds, String successMessage,
                                      String shareMessage) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(practiceIds, "practiceIds");
        Intrinsics.checkNotNullParameter(successMessage, "successMessage");
        new LessonCompletedArgs(practiceIds.getCourseId(), practiceIds.getPracticeId(), successMessage,
                shareMessage).launch(activity);
        // As after a lesson: going back does not return to the finished practice.
        activity.finish();
    }
}
