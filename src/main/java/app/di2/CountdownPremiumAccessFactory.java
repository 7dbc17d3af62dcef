/*
 * Dagger factory for CountdownStateVerifier. It pulls a CountdownRepository and a CountdownConfig
 * from its providers and hands them to AppModule.countdownPremiumAccess, which builds a
 * CountdownStateProvider.
 */
package app.di2;

import app.billing.CountdownRepository;
import app.countdown.CountdownConfig;
import countdown.CountdownStateVerifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountdownPremiumAccessFactory implements Factory<CountdownStateVerifier> {
  private final AppModule module;

  private final Provider<CountdownRepository> countdownPremiumAccessRepositoryProvider;

  private final Provider<CountdownConfig> countdownConfigProvider;

  public CountdownPremiumAccessFactory(AppModule module,
      Provider<CountdownRepository> countdownPremiumAccessRepositoryProvider,
      Provider<CountdownConfig> countdownConfigProvider) {
    this.module = module;
    this.countdownPremiumAccessRepositoryProvider = countdownPremiumAccessRepositoryProvider;
    this.countdownConfigProvider = countdownConfigProvider;
  }

  @Override
  public CountdownStateVerifier get() {
    // The repository is resolved first, then the config, matching the module method's parameter
    // order; each get() resolves both again.
    return provideCountdownPremiumAccess(module, countdownPremiumAccessRepositoryProvider.get(), countdownConfigProvider.get());
  }

  // Does the same as the constructor; it gives a component a static entry point so it need not
  // call new.
  public static CountdownPremiumAccessFactory create(AppModule module,
      Provider<CountdownRepository> countdownPremiumAccessRepositoryProvider,
      Provider<CountdownConfig> countdownConfigProvider) {
    return new CountdownPremiumAccessFactory(module, countdownPremiumAccessRepositoryProvider, countdownConfigProvider);
  }

  public static CountdownStateVerifier provideCountdownPremiumAccess(AppModule instance,
      CountdownRepository countdownPremiumAccessRepository, CountdownConfig countdownConfig) {
    // A null verifier from the module is reported here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.countdownPremiumAccess(countdownPremiumAccessRepository, countdownConfig));
  }
}
