package app.injection;

import app.lessons.CourseIntentLauncher;
import com.coding.adventure.android.course.view.CourseActivity;

/**
 * Supplies launch parameters parsed from the course activity's intent. Parsing repeats on every
 * get() and uses the intent as it is at that moment.
 */
public final class CourseActivityArgsFactory implements oc.c_2<CourseIntentLauncher> {
  private final CourseModule module;

  private final jd.a_2<CourseActivity> activityProvider;

  public CourseActivityArgsFactory(CourseModule module,
      jd.a_2<CourseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CourseIntentLauncher get() {
    return provideActivityArgs(module, activityProvider.get());
  }

  public static CourseActivityArgsFactory create(CourseModule module,
      jd.a_2<CourseActivity> activityProvider) {
    return new CourseActivityArgsFactory(module, activityProvider);
  }

  public static CourseIntentLauncher provideActivityArgs(CourseModule instance,
      CourseActivity courseActivity) {
    return oc.f_2.e(instance.provideActivityArgs(courseActivity));
  }
}
