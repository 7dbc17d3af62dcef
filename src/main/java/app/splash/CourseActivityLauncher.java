/*
 * Launches one fixed course, by a hard-coded id, through CourseIntentLauncher from the given
 * activity.
 */
package app.splash;

import android.app.Activity;

import app.lessons.CourseIntentLauncher;

public final class CourseActivityLauncher implements CourseLauncher {
    @Override
    public void launch(final Activity activity) {
        final String courseId = "_course_java_1";
        new CourseIntentLauncher(courseId).launch(activity);
    }
}
