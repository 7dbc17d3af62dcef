/*
 * Dagger factory for LessonSettings; each get() asks LessonModule for a new settings object built
 * with true and the no-op handler, and throws if the result is null.
 */
package app.di.app;

import app.settings.LessonSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonSettingsProvider implements Factory<LessonSettings> {
  private final LessonModule module;

  public LessonSettingsProvider(LessonModule module) {
    this.module = module;
  }

  public static LessonSettingsProvider create(LessonModule module) {
    return new LessonSettingsProvider(module);
  }

  public static LessonSettings provideInstance(LessonModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLessonSettings());
  }

  @Override
  public LessonSettings get() {
    return provideInstance(module);
  }
}
