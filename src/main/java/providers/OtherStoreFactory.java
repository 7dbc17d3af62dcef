package providers;

import di.ProvisionChecks;
import di.ValueFactory;

public final class OtherStoreFactory implements ValueFactory<Store> {
  @Override
  public Store get() {
    // Delegates to the static method so every caller goes through the null check.
    return provideOtherStore();
  }

  public static Store provideOtherStore() {
    Store proxyProvideOtherStore = StoreModule.provideOtherStore();
    // Fails at provision time rather than returning a null store to callers.
    ProvisionChecks.checkNotNull(
        proxyProvideOtherStore, "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideOtherStore;
  }

  public static OtherStoreFactory newInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder once, on first access.
   */
  private static final class InstanceHolder {
    static final OtherStoreFactory INSTANCE = new OtherStoreFactory();
  }
}
