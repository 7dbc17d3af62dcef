/*
 * Dagger factory for RewardedAdQueue. get() draws the Application, EventSink, AdsInitializer and
 * RemoteConfig from their providers and passes them through provideAdsQueue to AppModule.adsQueue,
 * which builds an AdsQueue on the application context. Because the AdsInitializer comes from a
 * provider, building a queue here also runs whatever that provider does to produce an initializer.
 */
package app.di2;

import android.app.Application;

import app.ads2.AdsInitializer;
import app.ads2.RewardedAdQueue;
import events.EventSink;
import config.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsQueueFactory implements Factory<RewardedAdQueue> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<EventSink> eventLoggerProvider;

  private final Provider<AdsInitializer> adsInitializerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AdsQueueFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<EventSink> eventLoggerProvider,
      Provider<AdsInitializer> adsInitializerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.adsInitializerProvider = adsInitializerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RewardedAdQueue get() {
    // All four dependencies are fetched again on every call, so two get() calls can receive
    // different AdsInitializer or EventSink instances if their providers hand out new ones.
    return provideAdsQueue(module, applicationProvider.get(), eventLoggerProvider.get(), adsInitializerProvider.get(), remoteConfigProvider.get());
  }

  public static AdsQueueFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<EventSink> eventLoggerProvider,
      Provider<AdsInitializer> adsInitializerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AdsQueueFactory(module, applicationProvider, eventLoggerProvider, adsInitializerProvider, remoteConfigProvider);
  }

  public static RewardedAdQueue provideAdsQueue(AppModule instance,
      Application application, EventSink eventLogger, AdsInitializer adsInitializer,
      RemoteConfig remoteConfig) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.adsQueue(application, eventLogger, adsInitializer, remoteConfig));
  }
}
