/*
 * Supplies SharedPreferences through DataModule.provideSharedPreferences, reading the Application
 * from its Provider on each get(). The module always opens the same private preferences file, so
 * every result reads and writes the same data.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> application;

  public SharedPreferencesFactory(DataModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideSharedPreferences(module, application.get());
  }

  public static SharedPreferencesFactory create(DataModule module,
      Provider<Application> application) {
    return new SharedPreferencesFactory(module, application);
  }

  public static SharedPreferences proxyProvideSharedPreferences(DataModule instance,
      Application application) {
    // A null from the module throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
