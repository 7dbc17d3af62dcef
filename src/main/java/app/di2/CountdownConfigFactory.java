/*
 * Dagger factory for CountdownConfig. get() takes a RemoteConfig from its provider and routes it
 * through provideCountdownConfig to ConfigModule, which wraps it in a CountdownConfigImpl.
 */
package app.di2;

import app.countdown.CountdownConfig;
import config.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountdownConfigFactory implements Factory<CountdownConfig> {
  private final ConfigModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public CountdownConfigFactory(ConfigModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CountdownConfig get() {
    // Every call reads the provider again, so each returned config wraps whatever RemoteConfig
    // that provider yields at that moment.
    return provideCountdownConfig(module, remoteConfigProvider.get());
  }

  public static CountdownConfigFactory create(ConfigModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new CountdownConfigFactory(module, remoteConfigProvider);
  }

  public static CountdownConfig provideCountdownConfig(ConfigModule instance,
      RemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.countdownConfig(remoteConfig));
  }
}
