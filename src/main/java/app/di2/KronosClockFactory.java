/*
 * Dagger factory for KronosClock. get() draws the Application and CountdownConfig from providers
 * and forwards them through provideKronosClock to AppModule.kronosClock, which creates the clock
 * from the application context and config-driven timing.
 */
package app.di2;

import android.app.Application;

import app.countdown.CountdownConfig;
import com.lyft.kronos.KronosClock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KronosClockFactory implements Factory<KronosClock> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CountdownConfig> countdownConfigProvider;

  public KronosClockFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<CountdownConfig> countdownConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.countdownConfigProvider = countdownConfigProvider;
  }

  @Override
  public KronosClock get() {
    // The CountdownConfig fetched here sets the clock's timing, so a different config value yields
    // a clock with different timing on the next get().
    return provideKronosClock(module, applicationProvider.get(), countdownConfigProvider.get());
  }

  public static KronosClockFactory create(AppModule module, Provider<Application> applicationProvider,
      Provider<CountdownConfig> countdownConfigProvider) {
    return new KronosClockFactory(module, applicationProvider, countdownConfigProvider);
  }

  public static KronosClock provideKronosClock(AppModule instance, Application application,
      CountdownConfig countdownConfig) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.kronosClock(application, countdownConfig));
  }
}
