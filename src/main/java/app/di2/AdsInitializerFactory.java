/*
 * Dagger factory that supplies an AdsInitializer. On each get() it draws an EventSink from its
 * provider and passes it through the static provideAdsInitializer to AppModule.adsInitializer,
 * which builds a new AdsInitializerImpl.
 */
package app.di2;

import app.ads2.AdsInitializer;
import events.EventSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsInitializerFactory implements Factory<AdsInitializer> {
  private final AppModule module;

  private final Provider<EventSink> eventLoggerProvider;

  public AdsInitializerFactory(AppModule module, Provider<EventSink> eventLoggerProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AdsInitializer get() {
    return provideAdsInitializer(module, eventLoggerProvider.get());
  }

  public static AdsInitializerFactory create(
      AppModule module, Provider<EventSink> eventLoggerProvider) {
    return new AdsInitializerFactory(module, eventLoggerProvider);
  }

  public static AdsInitializer provideAdsInitializer(
      AppModule instance, EventSink eventLogger) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null initializer.
    return Preconditions.checkNotNullFromProvides(instance.adsInitializer(eventLogger));
  }
}
