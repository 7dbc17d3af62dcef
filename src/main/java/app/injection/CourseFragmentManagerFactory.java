package app.injection;

import androidx.fragment.app.FragmentManager;

import com.coding.adventure.android.course.view.CourseActivity;

/**
 * Supplies the fragment manager of whichever course activity the supplier returns at get() time.
 * It is only valid while that activity lives.
 */
public final class CourseFragmentManagerFactory implements oc.c_2<FragmentManager> {
  private final CourseModule module;

  private final jd.a_2<CourseActivity> activityProvider;

  public CourseFragmentManagerFactory(CourseModule module,
      jd.a_2<CourseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, activityProvider.get());
  }

  public static CourseFragmentManagerFactory create(CourseModule module,
      jd.a_2<CourseActivity> activityProvider) {
    return new CourseFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(
      CourseModule instance, CourseActivity courseActivity) {
    return oc.f_2.e(instance.provideFragmentManager(courseActivity));
  }
}
