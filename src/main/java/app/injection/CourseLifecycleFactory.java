/*
 * Supplies the Lifecycle of the injected CourseActivity, read through
 * CourseModule.provideLifecycle. Observers registered on it follow that activity's states.
 */
package app.injection;

import androidx.lifecycle.Lifecycle;

import com.coding.adventure.android.course.view.CourseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseLifecycleFactory implements Factory<Lifecycle> {
  private final CourseModule module;

  private final Provider<CourseActivity> activityProvider;

  public CourseLifecycleFactory(CourseModule module,
      Provider<CourseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(module, activityProvider.get());
  }

  public static CourseLifecycleFactory create(CourseModule module,
      Provider<CourseActivity> activityProvider) {
    return new CourseLifecycleFactory(module, activityProvider);
  }

  /**
   * The module returns the activity's own Lifecycle object, and a null result is rejected here.
   */
  public static Lifecycle provideLifecycle(CourseModule instance,
      CourseActivity courseActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle(courseActivity));
  }
}
