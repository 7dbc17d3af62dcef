/*
 * Supplies the support FragmentManager of the injected CourseActivity through
 * CourseModule.provideFragmentManager. The module only reads it off the activity, so the manager
 * belongs to that activity instance.
 */
package app.injection;

import androidx.fragment.app.FragmentManager;

import com.coding.adventure.android.course.view.CourseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseFragmentManagerFactory implements Factory<FragmentManager> {
  private final CourseModule module;

  private final Provider<CourseActivity> activityProvider;

  public CourseFragmentManagerFactory(CourseModule module,
      Provider<CourseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, activityProvider.get());
  }

  public static CourseFragmentManagerFactory create(CourseModule module,
      Provider<CourseActivity> activityProvider) {
    return new CourseFragmentManagerFactory(module, activityProvider);
  }

  /**
   * Because the manager comes from a specific activity, an instance obtained here should not
   * outlive that activity. A null manager throws a NullPointerException.
   */
  public static FragmentManager provideFragmentManager(
      CourseModule instance, CourseActivity courseActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(courseActivity));
  }
}
