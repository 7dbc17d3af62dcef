/*
 * Builds a PracticeLoader on demand. get() pulls a PracticeRepository and a LanguageCodeProvider
 * from its two providers and passes them, with the module, to the static proxy. The proxy
 * constructs the loader and throws NullPointerException if the module returns null.
 */
package app.di.practice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import practice.fetch.PracticeLoader;
import practice.fetch.PracticeRepository;
import support.LanguageCodeProvider;

public final class PracticeModulePracticeDetailsUseCaseFactory implements Factory<PracticeLoader> {
  private final PracticeModule module;

  /**
   * This provider is asked again on every get(), so each PracticeLoader gets whatever repository
   * the provider returns at that moment.
   */
  private final Provider<PracticeRepository> repositoryProvider;

  private final Provider<LanguageCodeProvider> languageCodeProvider;

  public PracticeModulePracticeDetailsUseCaseFactory(PracticeModule module,
      Provider<PracticeRepository> repositoryProvider,
      Provider<LanguageCodeProvider> languageCodeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.languageCodeProvider = languageCodeProvider;
  }

  @Override
  public PracticeLoader get() {
    // The repository is passed first and the language code provider second, the same order
    // provideGetPracticeDetailsUseCase declares.
    return proxyProvidePracticeDetailsUseCase(module, repositoryProvider.get(), languageCodeProvider.get());
  }

  public static PracticeModulePracticeDetailsUseCaseFactory create(PracticeModule module,
      Provider<PracticeRepository> repositoryProvider,
      Provider<LanguageCodeProvider> languageCodeProvider) {
    return new PracticeModulePracticeDetailsUseCaseFactory(module, repositoryProvider, languageCodeProvider);
  }

  public static PracticeLoader proxyProvidePracticeDetailsUseCase(
      PracticeModule instance, PracticeRepository practiceRepository,
      LanguageCodeProvider languageCodeProvider) {
    return Preconditions.checkNotNull(instance.provideGetPracticeDetailsUseCase(practiceRepository, languageCodeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
