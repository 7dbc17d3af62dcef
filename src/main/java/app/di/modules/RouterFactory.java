/*
 * Supplies SplashRoute objects by resolving an AppNavigator provider and passing the navigator to
 * CoreModule.provideRouter.
 */
package app.di.modules;

import app.navigation.AppNavigator;
import app.splash.SplashRoute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterFactory implements Factory<SplashRoute> {

  private final CoreModule module;

  private final Provider<AppNavigator> appCoordinator;

  public RouterFactory(CoreModule module, Provider<AppNavigator> appCoordinator) {
    this.module = module;

    this.appCoordinator = appCoordinator;
  }

  @Override
  public SplashRoute get() {
    // The navigator is fetched on each call, so each new presenter wraps whatever instance the
    // provider returns at that moment.
    return RouterFactory.provideInstance(module, appCoordinator.get());
  }

  public static RouterFactory create(CoreModule module, Provider<AppNavigator> appCoordinator) {
    return new RouterFactory(module, appCoordinator);
  }

  public static SplashRoute provideInstance(CoreModule module, AppNavigator appCoordinator) {

    return Preconditions.checkNotNull(module.provideRouter(appCoordinator));
  }
}
