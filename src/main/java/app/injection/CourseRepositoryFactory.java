/*
 * Supplies the CourseSource by combining a CourseConfig with a CourseDataSourceFactory through
 * CourseModule.provideCourseRepository. Each get() resolves the config first and then the factory.
 * It then asks the factory for a data source, so every unscoped injection triggers another
 * createDataSource call.
 */
package app.injection;

import app.course.CourseDataSourceFactory;
import course.CourseSource;
import course.config.CourseConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseRepositoryFactory implements Factory<CourseSource> {
  private final CourseModule module;

  private final Provider<CourseConfig> courseConfigProvider;

  /**
   * This field holds the factory type that CourseRepositoryFactoryFactory supplies.
   */
  private final Provider<CourseDataSourceFactory> repositoryFactoryProvider;

  public CourseRepositoryFactory(CourseModule module,
      Provider<CourseConfig> courseConfigProvider,
      Provider<CourseDataSourceFactory> repositoryFactoryProvider) {
    this.module = module;
    this.courseConfigProvider = courseConfigProvider;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
  }

  @Override
  public CourseSource get() {
    return provideCourseRepository(module, courseConfigProvider.get(), repositoryFactoryProvider.get());
  }

  public static CourseRepositoryFactory create(CourseModule module,
      Provider<CourseConfig> courseConfigProvider,
      Provider<CourseDataSourceFactory> repositoryFactoryProvider) {
    return new CourseRepositoryFactory(module, courseConfigProvider, repositoryFactoryProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null source here instead of letting it reach the course
   * overview provider.
   */
  public static CourseSource provideCourseRepository(CourseModule instance,
      CourseConfig courseConfig, CourseDataSourceFactory courseRepositoryFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourseRepository(courseConfig, courseRepositoryFactory));
  }
}
