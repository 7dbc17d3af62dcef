/*
 * Dagger factory for LessonSourceFactory: each get() resolves the asset manager and Gson providers
 * and passes them to LessonModule, which builds a new factory over those assets; a null result
 * throws.
 */
package app.di.app;

import android.content.res.AssetManager;

import app.lesson.source.LessonSourceFactory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonRepositoryFactoryProvider implements Factory<LessonSourceFactory> {
  private final LessonModule module;

  private final Provider<AssetManager> assets;

  private final Provider<Gson> gson;

  /**
   * Providers are stored unresolved until get().
   */
  public LessonRepositoryFactoryProvider(LessonModule module, Provider<AssetManager> assets,
      Provider<Gson> gson) {
    this.module = module;
    this.assets = assets;
    this.gson = gson;
  }

  public static LessonRepositoryFactoryProvider create(LessonModule module,
      Provider<AssetManager> assets, Provider<Gson> gson) {
    return new LessonRepositoryFactoryProvider(module, assets, gson);
  }

  public static LessonSourceFactory provideInstance(LessonModule module, AssetManager assets,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideLessonRepositoryFactory(assets, gson));
  }

  @Override
  public LessonSourceFactory get() {
    // Assets are resolved before Gson, matching the module's parameter order.
    return provideInstance(module, assets.get(), gson.get());
  }
}
