package app.di.app;

import lesson.fetch.LessonLoader;
import lesson.fetch.LessonRepository;
import support.LanguageCodeProvider;

/**
 * Builds a LessonLoader through the module. The repository and language provider are resolved at
 * get time, not at construction.
 */
public final class GetLessonsUseCaseProvider implements oc.c_2<LessonLoader> {
  private final LessonModule module;

  private final jd.a_2<LessonRepository> lessonRepository;

  private final jd.a_2<LanguageCodeProvider> languageCodeProvider;

  public GetLessonsUseCaseProvider(LessonModule module, jd.a_2<LessonRepository> lessonRepository,
      jd.a_2<LanguageCodeProvider> languageCodeProvider) {
    this.module = module;
    this.lessonRepository = lessonRepository;
    this.languageCodeProvider = languageCodeProvider;
  }

  public static GetLessonsUseCaseProvider create(LessonModule module,
      jd.a_2<LessonRepository> lessonRepository, jd.a_2<LanguageCodeProvider> languageCodeProvider) {
    return new GetLessonsUseCaseProvider(module, lessonRepository, languageCodeProvider);
  }

  public static LessonLoader provideInstance(LessonModule module,
      LessonRepository lessonRepository, LanguageCodeProvider languageCodeProvider) {
    return oc.f_2.e(module.provideGetLessonsUseCase(lessonRepository, languageCodeProvider));
  }

  /**
   * Both dependencies are fetched from their sources on every call.
   */
  @Override
  public LessonLoader get() {
    return provideInstance(module, lessonRepository.get(), languageCodeProvider.get());
  }
}
