package app.di.app;

import app.course.LessonIds;
import app.lesson2.LessonIntentArgs;

/**
 * Derives the starting course and lesson ids from the activity's intent arguments on every get.
 */
public final class StartLessonIdsProvider implements oc.c_2<LessonIds> {
  private final LessonModule module;

  private final jd.a_2<LessonIntentArgs> activityArgs;

  public StartLessonIdsProvider(LessonModule module, jd.a_2<LessonIntentArgs> activityArgs) {
    this.module = module;
    this.activityArgs = activityArgs;
  }

  public static StartLessonIdsProvider create(LessonModule module,
      jd.a_2<LessonIntentArgs> activityArgs) {
    return new StartLessonIdsProvider(module, activityArgs);
  }

  public static LessonIds provideInstance(LessonModule module, LessonIntentArgs activityArgs) {
    return oc.f_2.e(module.provideStartLessonIds(activityArgs));
  }

  @Override
  public LessonIds get() {
    return provideInstance(module, activityArgs.get());
  }
}
