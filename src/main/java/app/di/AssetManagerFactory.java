/*
 * Supplies the Application's AssetManager through DataModule.provideAssetManager, reading the
 * Application from its Provider on each get(). No value is cached here.
 */
package app.di;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AssetManagerFactory implements Factory<AssetManager> {
  private final DataModule module;

  private final Provider<Application> application;

  public AssetManagerFactory(DataModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public AssetManager get() {
    return proxyProvideAssetManager(module, application.get());
  }

  public static AssetManagerFactory create(DataModule module, Provider<Application> application) {
    return new AssetManagerFactory(module, application);
  }

  public static AssetManager proxyProvideAssetManager(DataModule instance, Application application) {
    // Rejects a null AssetManager from the module with an exception, so injected users can rely on
    // a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManager(application));
  }
}
