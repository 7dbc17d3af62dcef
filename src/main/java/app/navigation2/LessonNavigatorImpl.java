/*
 * Implements LessonNavigator by wrapping the course and lesson ids into launch-argument objects
 * and starting the matching screen from the given activity. openLesson only launches a screen.
 * showLessonCompleted launches the completion screen and then finishes the calling activity.
 */
package app.navigation2;

import android.app.Activity;

import app.course.LessonIds;

import lesson.completed.LessonCompletedArgs;

import app.lesson2.LessonIntentArgs;

import lesson.LessonNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class LessonNavigatorImpl implements LessonNavigator {
    @Override
    public void openLesson(Activity activity,
                              LessonIds lessonIds) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(lessonIds, "lessonIds");
        new LessonIntentArgs(lessonIds.getCourseId(), lessonIds.getLessonId()).launch(activity);
    }

    @Override
    public void showLessonCompleted(Activity activity,
                                    LessonIds lessonIds,
                                    String successMessage,
                                    String shareMessage) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(lessonIds, "lessonIds");
        // shareMessage is not null-checked and is passed through unchanged, so it may be null.
        Intrinsics.checkNotNullParameter(successMessage, "successMessage");

        new LessonCompletedArgs(lessonIds.getCourseId(), lessonIds.getLessonId(), successMessage,
                shareMessage).launch(activity);
        // finish runs after launch, so the completion screen is started before the current
        // activity closes, and back navigation does not return to it.
        activity.finish();
    }
}
