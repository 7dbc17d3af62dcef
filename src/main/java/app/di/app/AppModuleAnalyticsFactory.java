/*
 * Wraps AppModule.provideLessonNavigator in the Factory interface, so a LessonNavigator can be
 * asked for on demand; get() delegates to the static proxy, which checks the result for null.
 */
package app.di.app;

import lesson.LessonNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleAnalyticsFactory implements Factory<LessonNavigator> {
  private final AppModule module;

  public AppModuleAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LessonNavigator get() {
    return proxyProvideLessonNavigator(module);
  }

  public static AppModuleAnalyticsFactory create(AppModule module) {
    return new AppModuleAnalyticsFactory(module);
  }

  /**
   * Being static, this lets a caller that holds only a module get a navigator without creating a
   * factory.
   */
  public static LessonNavigator proxyProvideLessonNavigator(AppModule instance) {
    // A null from provideLessonNavigator throws NullPointerException at this point.
    return Preconditions.checkNotNull(instance.provideLessonNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
