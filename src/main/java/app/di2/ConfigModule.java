/*
 * Binds CountdownConfig to a CountdownConfigImpl that wraps the injected RemoteConfig, building a
 * new one per call.
 */
package app.di2;

import app.countdown.CountdownConfig;
import app.countdown.CountdownConfigImpl;
import config.RemoteConfig;
import dagger.Module;
import dagger.Provides;

@Module
public final class ConfigModule {

    @Provides
    public CountdownConfig countdownConfig(RemoteConfig remoteConfig) {
        return new CountdownConfigImpl(remoteConfig);
    }
}
