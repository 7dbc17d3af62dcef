package app.injection;

import androidx.lifecycle.Lifecycle;

import com.coding.adventure.android.course.view.CourseActivity;

/**
 * Supplies the lifecycle of the course activity the supplier yields at get() time. Observers
 * attached to it follow that activity only.
 */
public final class CourseLifecycleFactory implements oc.c_2<Lifecycle> {
  private final CourseModule module;

  private final jd.a_2<CourseActivity> activityProvider;

  public CourseLifecycleFactory(CourseModule module,
      jd.a_2<CourseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(module, activityProvider.get());
  }

  public static CourseLifecycleFactory create(CourseModule module,
      jd.a_2<CourseActivity> activityProvider) {
    return new CourseLifecycleFactory(module, activityProvider);
  }

  public static Lifecycle provideLifecycle(CourseModule instance,
      CourseActivity courseActivity) {
    return oc.f_2.e(instance.provideLifecycle(courseActivity));
  }
}
