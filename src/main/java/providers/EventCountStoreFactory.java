package providers;

import di.ProvisionChecks;
import di.ValueFactory;

public final class EventCountStoreFactory implements ValueFactory<Store> {
  @Override
  public Store get() {
    // Routes through the static method so both paths get the null check.
    return provideEventCountStore();
  }

  public static Store provideEventCountStore() {
    Store proxyProvideEventCountStore = StoreModule.provideEventCountStore();
    // Fails at provision time instead of handing a null store to whatever depends on it.
    ProvisionChecks.checkNotNull(
        proxyProvideEventCountStore,
        "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideEventCountStore;
  }

  public static EventCountStoreFactory newInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class is initialized only on first use, and the JVM runs that once.
   */
  private static final class InstanceHolder {
    static final EventCountStoreFactory INSTANCE = new EventCountStoreFactory();
  }
}
