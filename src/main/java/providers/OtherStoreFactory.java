/*
 * Dagger factory that supplies a Clock from StoreModule.provideUptimeClock, failing on a null
 * result, with one shared instance.
 */
package providers;

import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherStoreFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    // The module is consulted on every call, so no clock is cached here.
    return provideUptimeClock();
  }

  public static Clock provideUptimeClock() {
    Clock proxyProvideUptimeClock = StoreModule.provideUptimeClock();
    // Fails at provision time rather than returning a null clock to callers.
    Preconditions.checkNotNull(
        proxyProvideUptimeClock, "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideUptimeClock;
  }

  public static OtherStoreFactory newInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Class initialization of the holder runs once, on the first newInstance call, which creates the
   * single factory.
   */
  private static final class InstanceHolder {
    static final OtherStoreFactory INSTANCE = new OtherStoreFactory();
  }
}
