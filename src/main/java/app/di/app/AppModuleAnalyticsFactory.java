package app.di.app;

import lesson.LessonNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls the module again, so every caller receives its own instance.
 */
public final class AppModuleAnalyticsFactory implements Factory<LessonNavigator> {
  private final AppModule module;

  public AppModuleAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LessonNavigator get() {
    return proxyProvideAnalytics(module);
  }

  public static AppModuleAnalyticsFactory create(AppModule module) {
    return new AppModuleAnalyticsFactory(module);
  }

  public static LessonNavigator proxyProvideAnalytics(AppModule instance) {
    // A null from provideAnalytics throws NullPointerException at this point.
    return Preconditions.checkNotNull(instance.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
