package app.injection;

import android.content.SharedPreferences;

import course.NotFinishedLessonStore;

/**
 * Supplies the unfinished-lesson store. A new PrefsNotFinishedLessonStore is created on every
 * get(), each over whatever preferences the supplier returns at that moment.
 */
public final class LessonNotFinishedPrefsFactory implements oc.c_2<NotFinishedLessonStore> {
  private final AppProvidersModule module;

  private final jd.a_2<SharedPreferences> sharedPreferencesProvider;

  public LessonNotFinishedPrefsFactory(AppProvidersModule module,
      jd.a_2<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotFinishedLessonStore get() {
    return provideLessonNotFinishedPrefs(module, sharedPreferencesProvider.get());
  }

  public static LessonNotFinishedPrefsFactory create(AppProvidersModule module,
      jd.a_2<SharedPreferences> sharedPreferencesProvider) {
    return new LessonNotFinishedPrefsFactory(module, sharedPreferencesProvider);
  }

  public static NotFinishedLessonStore provideLessonNotFinishedPrefs(
      AppProvidersModule instance, SharedPreferences sharedPreferences) {
    return oc.f_2.e(instance.provideLessonNotFinishedPrefs(sharedPreferences));
  }
}
