package app.di.app;

import app.lesson.source.LessonSourceFactory;
import lesson.fetch.LessonRepository;
import lessonconfig.LessonConfig;

/**
 * Supplies the repository the factory picks for the current lesson config. Both inputs are
 * resolved on every get.
 */
public final class LessonRepositoryProvider implements oc.c_2<LessonRepository> {
  private final LessonModule module;

  private final jd.a_2<LessonConfig> lessonConfig;

  private final jd.a_2<LessonSourceFactory> repositoryFactory;

  public LessonRepositoryProvider(LessonModule module, jd.a_2<LessonConfig> lessonConfig,
      jd.a_2<LessonSourceFactory> repositoryFactory) {
    this.module = module;
    this.lessonConfig = lessonConfig;
    this.repositoryFactory = repositoryFactory;
  }

  public static LessonRepositoryProvider create(LessonModule module,
      jd.a_2<LessonConfig> lessonConfig, jd.a_2<LessonSourceFactory> repositoryFactory) {
    return new LessonRepositoryProvider(module, lessonConfig, repositoryFactory);
  }

  public static LessonRepository provideInstance(LessonModule module, LessonConfig lessonConfig,
      LessonSourceFactory repositoryFactory) {
    return oc.f_2.e(module.provideLessonRepository(lessonConfig, repositoryFactory));
  }

  /**
   * A different lessonConfig from its source can yield a different repository type.
   */
  @Override
  public LessonRepository get() {
    return provideInstance(module, lessonConfig.get(), repositoryFactory.get());
  }
}
