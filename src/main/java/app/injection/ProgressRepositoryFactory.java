/*
 * Supplies the ProgressRepository by resolving SharedPreferences and Gson and passing them to
 * AppProvidersModule, which constructs a CourseProgressStore from both. The course view model,
 * course overview provider and paywall view model factories all take this repository type. Without
 * scoping, each of them receives a separate store object.
 */
package app.injection;

import android.content.SharedPreferences;

import progress.ProgressRepository;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressRepositoryFactory implements Factory<ProgressRepository> {
  private final AppProvidersModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public ProgressRepositoryFactory(AppProvidersModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProgressRepository get() {
    // Preferences are resolved before Gson. If either is null, the module's parameter check fails
    // before the store is built.
    return provideProgressRepository(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static ProgressRepositoryFactory create(AppProvidersModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new ProgressRepositoryFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  public static ProgressRepository provideProgressRepository(AppProvidersModule instance,
      SharedPreferences sharedPreferences, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgressRepository(sharedPreferences, gson));
  }
}
