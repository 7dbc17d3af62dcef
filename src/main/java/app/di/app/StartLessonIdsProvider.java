/*
 * Dagger factory for the starting LessonIds: each get() resolves the intent args, and LessonModule
 * builds ids from their course id and lesson id. A null result throws.
 */
package app.di.app;

import app.course.LessonIds;
import app.lesson2.LessonIntentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartLessonIdsProvider implements Factory<LessonIds> {
  private final LessonModule module;

  private final Provider<LessonIntentArgs> activityArgs;

  public StartLessonIdsProvider(LessonModule module, Provider<LessonIntentArgs> activityArgs) {
    this.module = module;
    this.activityArgs = activityArgs;
  }

  public static StartLessonIdsProvider create(LessonModule module,
      Provider<LessonIntentArgs> activityArgs) {
    return new StartLessonIdsProvider(module, activityArgs);
  }

  public static LessonIds provideInstance(LessonModule module, LessonIntentArgs activityArgs) {
    return Preconditions.checkNotNullFromProvides(module.provideStartLessonIds(activityArgs));
  }

  @Override
  public LessonIds get() {
    // Args are resolved on every call, so the ids follow the args provider's current value.
    return provideInstance(module, activityArgs.get());
  }
}
