/*
 * Exposes the Application's Resources to the graph: get() reads the Application from its Provider,
 * and AppModule.provideResources returns application.getResources().
 */
package app.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Application> application;

  public ResourcesFactory(AppModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public Resources get() {
    return proxyProvideResources(module, application.get());
  }

  public static ResourcesFactory create(AppModule module, Provider<Application> application) {
    return new ResourcesFactory(module, application);
  }

  public static Resources proxyProvideResources(AppModule instance, Application application) {
    // The not-null check turns a null from the module into an immediate exception rather than a
    // later failure in a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
