package app.injection;

import android.content.res.AssetManager;

import app.course.CourseDataSourceFactory;

/**
 * Supplies the factory that later creates course data sources. It holds suppliers for assets and
 * gson rather than instances, so both are fetched again on each get().
 */
public final class CourseRepositoryFactoryFactory implements oc.c_2<CourseDataSourceFactory> {
  private final CourseModule module;

  private final jd.a_2<AssetManager> assetsProvider;

  private final jd.a_2<ob.f_2> gsonProvider;

  public CourseRepositoryFactoryFactory(CourseModule module,
      jd.a_2<AssetManager> assetsProvider, jd.a_2<ob.f_2> gsonProvider) {
    this.module = module;
    this.assetsProvider = assetsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CourseDataSourceFactory get() {
    return provideCourseRepositoryFactory(module, assetsProvider.get(), gsonProvider.get());
  }

  public static CourseRepositoryFactoryFactory create(CourseModule module,
      jd.a_2<AssetManager> assetsProvider, jd.a_2<ob.f_2> gsonProvider) {
    return new CourseRepositoryFactoryFactory(module, assetsProvider, gsonProvider);
  }

  public static CourseDataSourceFactory provideCourseRepositoryFactory(
      CourseModule instance, AssetManager assets, ob.f_2 gson) {
    return oc.f_2.e(instance.provideCourseRepositoryFactory(assets, gson));
  }
}
