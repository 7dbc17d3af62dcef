package app.di.app;

import settings.LessonSettings;

/**
 * Returns the module's settings: flag on, with a handler that ignores all lesson events.
 */
public final class LessonSettingsProvider implements oc.c_2<LessonSettings> {
  private final LessonModule module;

  public LessonSettingsProvider(LessonModule module) {
    this.module = module;
  }

  public static LessonSettingsProvider create(LessonModule module) {
    return new LessonSettingsProvider(module);
  }

  public static LessonSettings provideInstance(LessonModule module) {
    return oc.f_2.e(module.provideLessonSettings());
  }

  @Override
  public LessonSettings get() {
    return provideInstance(module);
  }
}
