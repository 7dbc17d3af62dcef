/*
 * Provides a CourseConfig through DataModule.provideCourseConfig, which builds it with
 * DataSource.ENCRYPTED. No inputs are required, so only the module is held and every get() creates
 * a new config.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import course.config.CourseConfig;

public final class SecureStoreFactory implements Factory<CourseConfig> {
  private final DataModule module;

  public SecureStoreFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CourseConfig get() {
    return proxyProvideCourseConfig(module);
  }

  public static SecureStoreFactory create(DataModule module) {
    return new SecureStoreFactory(module);
  }

  public static CourseConfig proxyProvideCourseConfig(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourseConfig());
  }
}
