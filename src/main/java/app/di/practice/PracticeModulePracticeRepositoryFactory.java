/*
 * Supplies a PracticeRepository on demand. get() takes an AssetManager and a Gson from its two
 * providers, and the static proxy has the module wrap them in a new EncryptedPracticeSource,
 * throwing NullPointerException on a null result.
 */
package app.di.practice;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import practice.fetch.PracticeRepository;

public final class PracticeModulePracticeRepositoryFactory implements Factory<PracticeRepository> {
  private final PracticeModule module;

  private final Provider<AssetManager> assetsProvider;

  /**
   * When this provider comes from PracticeModule.provideGson, its Gson has the
   * LessonStepTypeAdapter registration used for LessonStep values.
   */
  private final Provider<Gson> gsonProvider;

  public PracticeModulePracticeRepositoryFactory(PracticeModule module,
      Provider<AssetManager> assetsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.assetsProvider = assetsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PracticeRepository get() {
    // Both providers are asked on every call, and a new repository is returned each time.
    return proxyProvidePracticeRepository(module, assetsProvider.get(), gsonProvider.get());
  }

  public static PracticeModulePracticeRepositoryFactory create(PracticeModule module,
      Provider<AssetManager> assetsProvider, Provider<Gson> gsonProvider) {
    return new PracticeModulePracticeRepositoryFactory(module, assetsProvider, gsonProvider);
  }

  public static PracticeRepository proxyProvidePracticeRepository(PracticeModule instance,
      AssetManager assetManager, Gson gson) {
    return Preconditions.checkNotNull(instance.providePracticeRepository(assetManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
