/*
 * Produces a ShareNavigator by passing the ShareHandler from its Provider to
 * AppModule.provideShareNavigator, which wraps it in a new ShareNavigatorImpl. The handler is
 * fetched on each get(), and nothing is cached.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.share.ShareHandler;
import share.ShareNavigator;

public final class ShareNavigatorFactory implements Factory<ShareNavigator> {
  private final AppModule module;

  private final Provider<ShareHandler> intentChooserHelper;

  public ShareNavigatorFactory(AppModule module, Provider<ShareHandler> intentChooserHelper) {
    this.module = module;
    this.intentChooserHelper = intentChooserHelper;
  }

  @Override
  public ShareNavigator get() {
    return proxyProvideShareNavigator(module, intentChooserHelper.get());
  }

  public static ShareNavigatorFactory create(AppModule module,
      Provider<ShareHandler> intentChooserHelper) {
    return new ShareNavigatorFactory(module, intentChooserHelper);
  }

  public static ShareNavigator proxyProvideShareNavigator(AppModule instance,
      ShareHandler intentChooserHelper) {
    // Throws if the module returns null, so injected users never see a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideShareNavigator(intentChooserHelper));
  }
}
