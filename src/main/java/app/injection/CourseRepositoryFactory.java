package app.injection;

import app.course.CourseDataSourceFactory;
import course.CourseSource;
import course.config.CourseConfig;

/**
 * Builds the course data source from a config and a data-source factory. Both suppliers are
 * queried on every get(), and the module creates a new source each time.
 */
public final class CourseRepositoryFactory implements oc.c_2<CourseSource> {
  private final CourseModule module;

  private final jd.a_2<CourseConfig> courseConfigProvider;

  private final jd.a_2<CourseDataSourceFactory> repositoryFactoryProvider;

  public CourseRepositoryFactory(CourseModule module,
      jd.a_2<CourseConfig> courseConfigProvider,
      jd.a_2<CourseDataSourceFactory> repositoryFactoryProvider) {
    this.module = module;
    this.courseConfigProvider = courseConfigProvider;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
  }

  @Override
  public CourseSource get() {
    return provideCourseRepository(module, courseConfigProvider.get(), repositoryFactoryProvider.get());
  }

  public static CourseRepositoryFactory create(CourseModule module,
      jd.a_2<CourseConfig> courseConfigProvider,
      jd.a_2<CourseDataSourceFactory> repositoryFactoryProvider) {
    return new CourseRepositoryFactory(module, courseConfigProvider, repositoryFactoryProvider);
  }

  /**
   * Static form so callers holding both pieces can skip the suppliers.
   */
  public static CourseSource provideCourseRepository(CourseModule instance,
      CourseConfig courseConfig, CourseDataSourceFactory courseRepositoryFactory) {
    return oc.f_2.e(instance.provideCourseRepository(courseConfig, courseRepositoryFactory));
  }
}
