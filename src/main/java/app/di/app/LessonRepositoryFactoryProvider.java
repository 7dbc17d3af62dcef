package app.di.app;

import android.content.res.AssetManager;

import app.lesson.source.LessonSourceFactory;

/**
 * Combines the app assets and the parser into a new LessonSourceFactory on every get.
 */
public final class LessonRepositoryFactoryProvider implements oc.c_2<LessonSourceFactory> {
  private final LessonModule module;

  private final jd.a_2<AssetManager> assets;

  private final jd.a_2<ob.f_2> gson;

  public LessonRepositoryFactoryProvider(LessonModule module, jd.a_2<AssetManager> assets,
      jd.a_2<ob.f_2> gson) {
    this.module = module;
    this.assets = assets;
    this.gson = gson;
  }

  public static LessonRepositoryFactoryProvider create(LessonModule module,
      jd.a_2<AssetManager> assets, jd.a_2<ob.f_2> gson) {
    return new LessonRepositoryFactoryProvider(module, assets, gson);
  }

  public static LessonSourceFactory provideInstance(LessonModule module, AssetManager assets,
      ob.f_2 gson) {
    return oc.f_2.e(module.provideLessonRepositoryFactory(assets, gson));
  }

  @Override
  public LessonSourceFactory get() {
    return provideInstance(module, assets.get(), gson.get());
  }
}
