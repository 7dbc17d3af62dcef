/*
 * Serves the LessonCallbacks binding as a Factory by calling
 * PracticeModule.provideCurrentLessonStepRepository through a static proxy that rejects null.
 */
package app.di.practice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lesson.fetch.LessonCallbacks;

public final class PracticeModuleLessonStepRepositoryFactory implements Factory<LessonCallbacks> {
  private final PracticeModule module;

  public PracticeModuleLessonStepRepositoryFactory(PracticeModule module) {
    this.module = module;
  }

  @Override
  public LessonCallbacks get() {
    // The module creates a new LessonStepHolder on every call, so two get() calls return two
    // separate holders.
    return proxyProvideLessonStepRepository(module);
  }

  public static PracticeModuleLessonStepRepositoryFactory create(PracticeModule module) {
    return new PracticeModuleLessonStepRepositoryFactory(module);
  }

  public static LessonCallbacks proxyProvideLessonStepRepository(PracticeModule instance) {
    return Preconditions.checkNotNull(instance.provideCurrentLessonStepRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
