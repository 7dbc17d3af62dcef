/*
 * Dagger factory for PaywallStore that needs only the module. get() calls AppModule.paywallStore
 * through providePaywallStore, which rejects a null result with NullPointerException.
 */
package app.di2;

import paywall.PaywallStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaywallStoreFactory implements Factory<PaywallStore> {
  private final AppModule module;

  public PaywallStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PaywallStore get() {
    return providePaywallStore(module);
  }

  public static PaywallStoreFactory create(AppModule module) {
    return new PaywallStoreFactory(module);
  }

  public static PaywallStore providePaywallStore(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.paywallStore());
  }
}
