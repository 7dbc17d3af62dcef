/*
 * Produces the CourseIntentLauncher for a CourseActivity. get() takes the activity from its
 * provider, and CourseModule.provideActivityArgs parses that activity's launch Intent. The result
 * is the type that CourseViewModelFactory consumes for the course id.
 */
package app.injection;

import app.lessons.CourseIntentLauncher;
import com.coding.adventure.android.course.view.CourseActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseActivityArgsFactory implements Factory<CourseIntentLauncher> {
  private final CourseModule module;

  private final Provider<CourseActivity> activityProvider;

  public CourseActivityArgsFactory(CourseModule module,
      Provider<CourseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CourseIntentLauncher get() {
    return provideActivityArgs(module, activityProvider.get());
  }

  public static CourseActivityArgsFactory create(CourseModule module,
      Provider<CourseActivity> activityProvider) {
    return new CourseActivityArgsFactory(module, activityProvider);
  }

  /**
   * A null launcher returned by the module fails here instead of in the view model.
   */
  public static CourseIntentLauncher provideActivityArgs(CourseModule instance,
      CourseActivity courseActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityArgs(courseActivity));
  }
}
