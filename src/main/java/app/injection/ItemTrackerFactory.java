/*
 * Supplies a ShareHandler from AppProvidersModule, which constructs a new ShareHandlerImpl on each
 * call. The factory needs nothing besides the module.
 */
package app.injection;

import app.share.ShareHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemTrackerFactory implements Factory<ShareHandler> {
  private final AppProvidersModule module;

  public ItemTrackerFactory(AppProvidersModule module) {
    this.module = module;
  }

  @Override
  public ShareHandler get() {
    return provideShareHandler(module);
  }

  public static ItemTrackerFactory create(AppProvidersModule module) {
    return new ItemTrackerFactory(module);
  }

  /**
   * A null handler from the module fails here with a NullPointerException.
   */
  public static ShareHandler provideShareHandler(AppProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareHandler());
  }
}
