package app.navigation2;

import android.app.Activity;

import app.course.LessonIds;

import lesson.completed.LessonCompletedArgs;

import app.lesson2.LessonIntentArgs;

import lesson.navigation.LessonNavigator;

import runtime.NullChecks;

public final class LessonNavigatorImpl implements LessonNavigator {
    @Override
    public void startPractice(Activity activity,
                              LessonIds lessonIds) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(lessonIds, "lessonIds");
        // LessonIntentArgs takes the course id first and the lesson id second.
        new LessonIntentArgs(lessonIds.getCourseId(), lessonIds.getLessonId()).start(activity);
    }

    @Override
    public void showLessonCompleted(Activity activity,
                                    LessonIds lessonIds,
                                    String successMessage,
                                    String shareMessage) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(lessonIds, "lessonIds");
        NullChecks.checkParameter(successMessage, "successMessage");

        final String lessonId = lessonIds.getLessonId();
        final String courseId = lessonIds.getCourseId();
        new LessonCompletedArgs(courseId, lessonId, successMessage,
                shareMessage).start(activity);
        // The calling activity finishes after the completed screen starts, so going back does not
        // return to the finished lesson.
        activity.finish();
    }
}
