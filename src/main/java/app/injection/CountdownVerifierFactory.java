/*
 * Produces a CountdownStateVerifier by resolving a CountdownRepository and a CountdownConfig and
 * handing both to AppProvidersModule.provideCountdownStateVerifier. Its callers include the course
 * view model factory, which takes this verifier type.
 */
package app.injection;

import app.billing.CountdownRepository;
import app.countdown.CountdownConfig;
import countdown.CountdownStateVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a CountdownStateVerifier. The module builds a new CountdownStateProvider per get(), so no
 * instance is shared unless the binding is scoped.
 */
public final class CountdownVerifierFactory implements Factory<CountdownStateVerifier> {
  private final AppProvidersModule module;
  private final Provider<CountdownRepository> countdownRepository;
  private final Provider<CountdownConfig> countdownConfig;

  public CountdownVerifierFactory(AppProvidersModule module, Provider<CountdownRepository> countdownRepository,
      Provider<CountdownConfig> countdownConfig) {
    this.module = module;
    this.countdownRepository = countdownRepository;
    this.countdownConfig = countdownConfig;
  }

  @Override
  public CountdownStateVerifier get() {
    // The repository is fetched before the config, and both are fetched again on every call rather
    // than cached.
    return provideCountdownStateVerifier(module, countdownRepository.get(), countdownConfig.get());
  }

  public static CountdownVerifierFactory create(AppProvidersModule module, Provider<CountdownRepository> countdownRepository,
      Provider<CountdownConfig> countdownConfig) {
    return new CountdownVerifierFactory(module, countdownRepository, countdownConfig);
  }

  /**
   * This static entry is what get() delegates to. checkNotNullFromProvides turns a null verifier
   * from the module into an immediate NullPointerException.
   */
  public static CountdownStateVerifier provideCountdownStateVerifier(AppProvidersModule instance,
      CountdownRepository countdownRepository, CountdownConfig countdownConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountdownStateVerifier(countdownRepository, countdownConfig));
  }
}
