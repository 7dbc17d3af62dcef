/*
 * Adapts CoreModule's internet-availability method to Dagger's Factory interface, so the
 * repository can be built whenever an Application provider is available.
 */
package app.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import connectivity.InternetAvailabilityRepository;

import javax.inject.Provider;

/**
 * Resolves the application on each get() and delegates to the module.
 */
public final class InternetAvailabilityRepositoryFactory
    implements Factory<InternetAvailabilityRepository> {
  private final CoreModule module;
  /**
   * Held as a Provider so the Application is looked up only when a repository is requested, not
   * when the factory is made.
   */
  private final Provider<Application> application;

  public InternetAvailabilityRepositoryFactory(CoreModule module, Provider<Application> application) {

    this.module = module;
    this.application = application;
  }

  @Override
  public InternetAvailabilityRepository get() {

    return InternetAvailabilityRepositoryFactory.provideInstance(module, application.get());
  }

  public static InternetAvailabilityRepositoryFactory create(CoreModule module, Provider<Application> application) {
    return new InternetAvailabilityRepositoryFactory(module, application);
  }

  public static InternetAvailabilityRepository provideInstance(CoreModule module, Application application) {
    // Throws NullPointerException if the module returns null. As written, the module always
    // constructs a new instance.
    return Preconditions.checkNotNull(module.provideInternetAvailabilityRepository(application));
  }
}
