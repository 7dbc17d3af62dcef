package app.injection;

import android.content.SharedPreferences;

import progress.ProgressRepository;

/**
 * Supplies progress storage built on SharedPreferences and gson. Both suppliers are queried on
 * each get(), and the module creates a new CourseProgressStore each time.
 */
public final class ProgressRepositoryFactory implements oc.c_2<ProgressRepository> {
  private final AppProvidersModule module;

  private final jd.a_2<SharedPreferences> sharedPreferencesProvider;

  private final jd.a_2<ob.f_2> gsonProvider;

  public ProgressRepositoryFactory(AppProvidersModule module,
      jd.a_2<SharedPreferences> sharedPreferencesProvider, jd.a_2<ob.f_2> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProgressRepository get() {
    return provideProgressRepository(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static ProgressRepositoryFactory create(AppProvidersModule module,
      jd.a_2<SharedPreferences> sharedPreferencesProvider, jd.a_2<ob.f_2> gsonProvider) {
    return new ProgressRepositoryFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  public static ProgressRepository provideProgressRepository(AppProvidersModule instance,
      SharedPreferences sharedPreferences, ob.f_2 gson) {
    return oc.f_2.e(instance.provideProgressRepository(sharedPreferences, gson));
  }
}
