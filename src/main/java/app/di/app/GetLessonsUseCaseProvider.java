/*
 * Dagger factory that builds a LessonLoader through LessonModule from a repository and a language
 * code provider. Both dependencies are resolved from their providers on every get(), and the
 * static provideInstance throws if the module returns null.
 */
package app.di.app;

import lesson.fetch.LessonLoader;
import lesson.fetch.LessonRepository;
import support.LanguageCodeProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetLessonsUseCaseProvider implements Factory<LessonLoader> {
  private final LessonModule module;

  private final Provider<LessonRepository> lessonRepository;

  private final Provider<LanguageCodeProvider> languageCodeProvider;

  /**
   * Stores the providers unresolved; no dependency is fetched until get().
   */
  public GetLessonsUseCaseProvider(LessonModule module, Provider<LessonRepository> lessonRepository,
      Provider<LanguageCodeProvider> languageCodeProvider) {
    this.module = module;
    this.lessonRepository = lessonRepository;
    this.languageCodeProvider = languageCodeProvider;
  }

  public static GetLessonsUseCaseProvider create(LessonModule module,
      Provider<LessonRepository> lessonRepository, Provider<LanguageCodeProvider> languageCodeProvider) {
    return new GetLessonsUseCaseProvider(module, lessonRepository, languageCodeProvider);
  }

  public static LessonLoader provideInstance(LessonModule module,
      LessonRepository lessonRepository, LanguageCodeProvider languageCodeProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideGetLessonsUseCase(lessonRepository, languageCodeProvider));
  }

  @Override
  public LessonLoader get() {
    // Nothing is cached here: each call resolves both providers and the module constructs a new
    // LessonLoader.
    return provideInstance(module, lessonRepository.get(), languageCodeProvider.get());
  }
}
