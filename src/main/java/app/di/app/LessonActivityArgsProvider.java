package app.di.app;

import app.lesson2.LessonIntentArgs;
import com.coding.adventure.android.lesson.view.LessonActivity;

/**
 * Reads lesson arguments from the activity's Intent. The activity is resolved on every get.
 */
public final class LessonActivityArgsProvider implements oc.c_2<LessonIntentArgs> {
  private final LessonModule module;

  private final jd.a_2<LessonActivity> activity;

  public LessonActivityArgsProvider(LessonModule module, jd.a_2<LessonActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  public static LessonActivityArgsProvider create(LessonModule module,
      jd.a_2<LessonActivity> activity) {
    return new LessonActivityArgsProvider(module, activity);
  }

  /**
   * The activity's Intent must already hold the lesson arguments when this runs.
   */
  public static LessonIntentArgs provideInstance(LessonModule module, LessonActivity activity) {
    return oc.f_2.e(module.provideLessonActivityArgs(activity));
  }

  @Override
  public LessonIntentArgs get() {
    return provideInstance(module, activity.get());
  }
}
