/*
 * Creates the Intent that launches SplashActivity: get() reads the Application from its Provider,
 * and AppModule.provideSplashIntent builds a new intent with the new-task and clear-task flags on
 * each call.
 */
package app.di;

import android.app.Application;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashIntentFactory implements Factory<Intent> {
  private final AppModule module;

  private final Provider<Application> application;

  public SplashIntentFactory(AppModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public Intent get() {
    return proxyProvideSplashIntent(module, application.get());
  }

  public static SplashIntentFactory create(AppModule module, Provider<Application> application) {
    return new SplashIntentFactory(module, application);
  }

  public static Intent proxyProvideSplashIntent(AppModule instance, Application application) {
    // A null intent from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashIntent(application));
  }
}
