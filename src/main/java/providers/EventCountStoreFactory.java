/*
 * Dagger factory that supplies a Clock by delegating to StoreModule.provideEventClock and
 * rejecting a null result, shared as one lazily created instance.
 */
package providers;

import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventCountStoreFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    // Each call asks the module again; the factory keeps no clock of its own.
    return provideEventClock();
  }

  public static Clock provideEventClock() {
    Clock proxyProvideEventClock = StoreModule.provideEventClock();
    // Fails at provision time instead of handing a null clock to whatever depends on it.
    Preconditions.checkNotNull(
        proxyProvideEventClock,
        "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideEventClock;
  }

  public static EventCountStoreFactory newInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder class only on first access, so the shared factory is created
   * when newInstance is first called.
   */
  private static final class InstanceHolder {
    static final EventCountStoreFactory INSTANCE = new EventCountStoreFactory();
  }
}
