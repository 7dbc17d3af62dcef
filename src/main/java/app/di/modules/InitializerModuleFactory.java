/*
 * Supplies SplashViewModel instances on demand by holding unresolved providers for five
 * dependencies plus the InitializerModule. get() resolves each provider and hands the values to
 * provideInstance, which calls the module and rejects a null result. create() and the constructor
 * build the factory the same way. provideInstance can be called directly when the dependencies are
 * already in hand.
 */
package app.di.modules;

import app.billing.ExternalTimeRepository;
import app.billing.SubscriptionManager;
import app.ads2.RewardedAdQueue;
import app.splash2.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import connectivity.InternetAvailabilityRepository;

import remoteconfig.RemoteConfigRepository;

public final class InitializerModuleFactory
    implements Factory<SplashViewModel> {
  private final InitializerModule module;

  /**
   * Providers are kept unresolved, so building this factory constructs none of the dependencies.
   * They are fetched only inside get().
   */
  private final Provider<InternetAvailabilityRepository> internetAvailabilityRepository;

  private final Provider<ExternalTimeRepository> externalTimeRepository;

  private final Provider<RemoteConfigRepository> remoteConfigRepository;

  private final Provider<SubscriptionManager> billingManager;

  private final Provider<RewardedAdQueue> adsQueue;

  public InitializerModuleFactory(InitializerModule module,
      Provider<InternetAvailabilityRepository>
          internetAvailabilityRepository,
      Provider<ExternalTimeRepository> externalTimeRepository,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<SubscriptionManager> billingManager, Provider<RewardedAdQueue> adsQueue) {

    this.module = module;

    this.internetAvailabilityRepository = internetAvailabilityRepository;

    this.externalTimeRepository = externalTimeRepository;

    this.remoteConfigRepository = remoteConfigRepository;

    this.billingManager = billingManager;

    this.adsQueue = adsQueue;
  }

  @Override
  public SplashViewModel get() {

    // Providers are queried in parameter order on every call. Since the module uses new, two calls
    // yield two separate view models.
    return InitializerModuleFactory.provideInstance(module,
        internetAvailabilityRepository.get(), externalTimeRepository.get(),
        remoteConfigRepository.get(), billingManager.get(), adsQueue.get());
  }

  public static InitializerModuleFactory create(InitializerModule module,
      Provider<InternetAvailabilityRepository>
          internetAvailabilityRepository,
      Provider<ExternalTimeRepository> externalTimeRepository,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<SubscriptionManager> billingManager,
      Provider<RewardedAdQueue> adsQueue) {

    return new InitializerModuleFactory(module, internetAvailabilityRepository,
        externalTimeRepository, remoteConfigRepository, billingManager, adsQueue);
  }

  public static SplashViewModel provideInstance(InitializerModule module,
      InternetAvailabilityRepository internetAvailabilityRepository,
      ExternalTimeRepository externalTimeRepository,
      RemoteConfigRepository remoteConfigRepository, SubscriptionManager billingManager,
      RewardedAdQueue adsQueue) {

    // checkNotNull throws NullPointerException if the module ever returns null, so callers never
    // receive a null view model.
    return Preconditions.checkNotNull(module.createAppInitializer(internetAvailabilityRepository,
        externalTimeRepository, remoteConfigRepository, billingManager, adsQueue));
  }
}
