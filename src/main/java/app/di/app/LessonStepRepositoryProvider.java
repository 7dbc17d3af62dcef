/*
 * Dagger factory for LessonCallbacks; each get() returns a new LessonStepHolder from LessonModule,
 * so two get() calls never share a holder, and a null result throws.
 */
package app.di.app;

import lesson.fetch.LessonCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonStepRepositoryProvider implements Factory<LessonCallbacks> {
  private final LessonModule module;

  public LessonStepRepositoryProvider(LessonModule module) {
    this.module = module;
  }

  public static LessonStepRepositoryProvider create(LessonModule module) {
    return new LessonStepRepositoryProvider(module);
  }

  public static LessonCallbacks provideInstance(LessonModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLessonStepRepository());
  }

  @Override
  public LessonCallbacks get() {
    return provideInstance(module);
  }
}
