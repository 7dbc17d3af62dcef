/*
 * Wraps CoreModule.provideLaunchNavigator as a Dagger Factory that needs nothing besides the
 * module itself.
 */
package app.di.modules;

import app.splash.CourseLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchNavigatorFactory implements Factory<CourseLauncher> {
  private final CoreModule module;

  public LaunchNavigatorFactory(CoreModule module) {

    this.module = module;
  }

  @Override
  public CourseLauncher get() {

    return LaunchNavigatorFactory.provideInstance(module);
  }

  public static LaunchNavigatorFactory create(CoreModule module) {
    return new LaunchNavigatorFactory(module);
  }

  public static CourseLauncher provideInstance(CoreModule module) {
    // Each call builds a new CourseActivityLauncher, and a null result would throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideLaunchNavigator());
  }
}
