/*
 * Serves the LessonProgressCounts binding from AppModule.provideErrorTextProvider through the
 * Factory interface, using a static proxy that throws NullPointerException if the module returns
 * null.
 */
package app.di.app;

import app.lesson2.LessonProgressCounts;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleRatingStoreFactory implements Factory<LessonProgressCounts> {
  private final AppModule module;

  public AppModuleRatingStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LessonProgressCounts get() {
    // The module constructs a new LessonProgressCountsImpl on every call, so each get() returns a
    // separate instance.
    return proxyProvideErrorTextProvider(module);
  }

  public static AppModuleRatingStoreFactory create(AppModule module) {
    return new AppModuleRatingStoreFactory(module);
  }

  public static LessonProgressCounts proxyProvideErrorTextProvider(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideErrorTextProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
