/*
 * Supplies an ActivityRunner by asking AppModule for one each time get() runs, with the
 * Application read from its Provider on every call. The static create and proxy methods let
 * callers build the factory or call the module method directly.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.navigation.ActivityRunner;

public final class ActiveActivityHolderFactory implements Factory<ActivityRunner> {
  private final AppModule module;

  private final Provider<Application> application;

  public ActiveActivityHolderFactory(AppModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public ActivityRunner get() {
    return proxyProvideActiveActivityHolder(module, application.get());
  }

  public static ActiveActivityHolderFactory create(AppModule module,
      Provider<Application> application) {
    return new ActiveActivityHolderFactory(module, application);
  }

  public static ActivityRunner proxyProvideActiveActivityHolder(AppModule instance,
      Application application) {
    // Throws if the module returns null, so callers never receive a null ActivityRunner.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveActivityHolder(application));
  }
}
