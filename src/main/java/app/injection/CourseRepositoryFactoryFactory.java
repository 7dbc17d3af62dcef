/*
 * Supplies the CourseDataSourceFactory that CourseRepositoryFactory consumes. It is built from the
 * app's AssetManager and a Gson instance by CourseModule.provideCourseRepositoryFactory.
 */
package app.injection;

import android.content.res.AssetManager;

import app.course.CourseDataSourceFactory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseRepositoryFactoryFactory implements Factory<CourseDataSourceFactory> {
  private final CourseModule module;

  private final Provider<AssetManager> assetsProvider;

  private final Provider<Gson> gsonProvider;

  public CourseRepositoryFactoryFactory(CourseModule module,
      Provider<AssetManager> assetsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.assetsProvider = assetsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CourseDataSourceFactory get() {
    // Assets are resolved before Gson, and each call creates a new factory object through the
    // module.
    return provideCourseRepositoryFactory(module, assetsProvider.get(), gsonProvider.get());
  }

  public static CourseRepositoryFactoryFactory create(CourseModule module,
      Provider<AssetManager> assetsProvider, Provider<Gson> gsonProvider) {
    return new CourseRepositoryFactoryFactory(module, assetsProvider, gsonProvider);
  }

  /**
   * The module null-checks both arguments, and a null factory result fails here.
   */
  public static CourseDataSourceFactory provideCourseRepositoryFactory(
      CourseModule instance, AssetManager assets, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourseRepositoryFactory(assets, gson));
  }
}
