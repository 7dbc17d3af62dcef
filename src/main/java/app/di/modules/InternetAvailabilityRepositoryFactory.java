package app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import connectivity.InternetAvailabilityRepository;
/**
 * Has no providers of its own, so get() only delegates to the module.
 */
public final class InternetAvailabilityRepositoryFactory
    implements Factory<InternetAvailabilityRepository> {
  private final CoreModule module;

  public InternetAvailabilityRepositoryFactory(CoreModule module) {

    this.module = module;
  }

  @Override
  public InternetAvailabilityRepository get() {

    // Each call asks the module again, which creates a new repository.
    return InternetAvailabilityRepositoryFactory.provideInstance(module);
  }

  public static InternetAvailabilityRepositoryFactory create(CoreModule module) {
    return new InternetAvailabilityRepositoryFactory(module);
  }

  public static InternetAvailabilityRepository provideInstance(CoreModule module) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideInternetAvailabilityRepository());
  }
}
