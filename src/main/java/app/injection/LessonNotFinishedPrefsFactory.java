/*
 * Supplies the NotFinishedLessonStore by passing SharedPreferences to AppProvidersModule, which
 * wraps them in a PrefsNotFinishedLessonStore. This store type is taken by both the course view
 * model and PracticeViewModel.
 */
package app.injection;

import android.content.SharedPreferences;

import course.NotFinishedLessonStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonNotFinishedPrefsFactory implements Factory<NotFinishedLessonStore> {
  private final AppProvidersModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LessonNotFinishedPrefsFactory(AppProvidersModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotFinishedLessonStore get() {
    return provideLessonNotFinishedPrefs(module, sharedPreferencesProvider.get());
  }

  public static LessonNotFinishedPrefsFactory create(AppProvidersModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LessonNotFinishedPrefsFactory(module, sharedPreferencesProvider);
  }

  /**
   * Null preferences fail in the module's parameter check, and a null store fails here.
   */
  public static NotFinishedLessonStore provideLessonNotFinishedPrefs(
      AppProvidersModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideLessonNotFinishedPrefs(sharedPreferences));
  }
}
