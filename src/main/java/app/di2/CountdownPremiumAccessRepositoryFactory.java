/*
 * Dagger factory for CountdownRepository. get() gathers an ExternalTimeRepository,
 * SharedPreferences, Gson and CountdownConfig from four providers and passes them through
 * provideCountdownPremiumAccessRepository to AppModule, which builds a CourseCountdownRepository.
 * The four values must arrive in exactly that order, since the static method and the module method
 * both list them that way.
 */
package app.di2;

import android.content.SharedPreferences;

import app.billing.CountdownRepository;
import app.billing.ExternalTimeRepository;
import app.countdown.CountdownConfig;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountdownPremiumAccessRepositoryFactory implements Factory<CountdownRepository> {
  private final AppModule module;

  private final Provider<ExternalTimeRepository> externalTimeRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CountdownConfig> countdownConfigProvider;

  public CountdownPremiumAccessRepositoryFactory(AppModule module,
      Provider<ExternalTimeRepository> externalTimeRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<CountdownConfig> countdownConfigProvider) {
    this.module = module;
    this.externalTimeRepositoryProvider = externalTimeRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.countdownConfigProvider = countdownConfigProvider;
  }

  @Override
  public CountdownRepository get() {
    // All four providers are asked on every call, left to right, so the ExternalTimeRepository
    // provider runs before the SharedPreferences, Gson and config providers.
    return provideCountdownPremiumAccessRepository(module, externalTimeRepositoryProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get(), countdownConfigProvider.get());
  }

  // Static counterpart of the constructor.
  public static CountdownPremiumAccessRepositoryFactory create(AppModule module,
      Provider<ExternalTimeRepository> externalTimeRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<CountdownConfig> countdownConfigProvider) {
    return new CountdownPremiumAccessRepositoryFactory(module, externalTimeRepositoryProvider, sharedPreferencesProvider, gsonProvider, countdownConfigProvider);
  }

  public static CountdownRepository provideCountdownPremiumAccessRepository(
      AppModule instance, ExternalTimeRepository externalTimeRepository,
      SharedPreferences sharedPreferences, Gson gson, CountdownConfig countdownConfig) {
    // A null repository from the module raises NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.countdownPremiumAccessRepository(externalTimeRepository, sharedPreferences, gson, countdownConfig));
  }
}
