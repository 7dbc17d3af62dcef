/*
 * Dagger factory that turns the lesson activity into LessonIntentArgs via LessonModule, which
 * parses the activity's intent. The activity is fetched from its provider on each get(), so the
 * args match the intent at that moment; a null result throws.
 */
package app.di.app;

import app.lesson2.LessonIntentArgs;
import com.coding.adventure.android.lesson.view.LessonActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LessonActivityArgsProvider implements Factory<LessonIntentArgs> {
  private final LessonModule module;

  private final Provider<LessonActivity> activity;

  public LessonActivityArgsProvider(LessonModule module, Provider<LessonActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  public static LessonActivityArgsProvider create(LessonModule module,
      Provider<LessonActivity> activity) {
    return new LessonActivityArgsProvider(module, activity);
  }

  public static LessonIntentArgs provideInstance(LessonModule module, LessonActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideLessonActivityArgs(activity));
  }

  @Override
  public LessonIntentArgs get() {
    // Resolves the activity first, then leaves parsing to the module.
    return provideInstance(module, activity.get());
  }
}
