/*
 * Dagger factory for ExternalTimeRepository. get() takes a KronosClock from its provider and,
 * through the static provideExternalTimeRepository, has AppModule wrap it in an
 * ExternalTimeRepositoryImpl.
 */
package app.di2;

import app.billing.ExternalTimeRepository;
import com.lyft.kronos.KronosClock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalTimeRepositoryFactory implements Factory<ExternalTimeRepository> {
  private final AppModule module;

  private final Provider<KronosClock> kronosClockProvider;

  public ExternalTimeRepositoryFactory(AppModule module, Provider<KronosClock> kronosClockProvider) {
    this.module = module;
    this.kronosClockProvider = kronosClockProvider;
  }

  @Override
  public ExternalTimeRepository get() {
    // The clock is resolved per call, so the repository's time source is whichever KronosClock the
    // provider returns at that time.
    return provideExternalTimeRepository(module, kronosClockProvider.get());
  }

  public static ExternalTimeRepositoryFactory create(AppModule module,
      Provider<KronosClock> kronosClockProvider) {
    return new ExternalTimeRepositoryFactory(module, kronosClockProvider);
  }

  public static ExternalTimeRepository provideExternalTimeRepository(AppModule instance,
      KronosClock kronosClock) {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.externalTimeRepository(kronosClock));
  }
}
