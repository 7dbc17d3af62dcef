/*
 * Dagger factory for the LessonRepository: each get() resolves the lesson config and the source
 * factory, and LessonModule asks that factory to create a source for the config. Nothing is
 * cached, and the static provideInstance throws if the module returns null.
 */
package app.di.app;

import app.lesson.source.LessonSourceFactory;
import lesson.fetch.LessonRepository;
import config.LessonConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LessonRepositoryProvider implements Factory<LessonRepository> {
  private final LessonModule module;

  private final Provider<LessonConfig> lessonConfig;

  private final Provider<LessonSourceFactory> repositoryFactory;

  public LessonRepositoryProvider(LessonModule module, Provider<LessonConfig> lessonConfig,
      Provider<LessonSourceFactory> repositoryFactory) {
    this.module = module;
    this.lessonConfig = lessonConfig;
    this.repositoryFactory = repositoryFactory;
  }

  public static LessonRepositoryProvider create(LessonModule module,
      Provider<LessonConfig> lessonConfig, Provider<LessonSourceFactory> repositoryFactory) {
    return new LessonRepositoryProvider(module, lessonConfig, repositoryFactory);
  }

  public static LessonRepository provideInstance(LessonModule module, LessonConfig lessonConfig,
      LessonSourceFactory repositoryFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideLessonRepository(lessonConfig, repositoryFactory));
  }

  @Override
  public LessonRepository get() {
    // Config first, then factory; the repository returned is whatever createSource builds for that
    // config.
    return provideInstance(module, lessonConfig.get(), repositoryFactory.get());
  }
}
