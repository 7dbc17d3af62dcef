/*
 * Produces a FeedbackNavigator by handing the ShareHandler from its Provider to
 * AppModule.provideFeedbackNavigator. The handler is fetched and the module called again on every
 * get(), so two results share a handler only if the Provider returns the same one.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.share.ShareHandler;
import share.FeedbackNavigator;

public final class FeedbackNavigatorFactory implements Factory<FeedbackNavigator> {
  private final AppModule module;

  private final Provider<ShareHandler> intentChooserHelper;

  public FeedbackNavigatorFactory(AppModule module, Provider<ShareHandler> intentChooserHelper) {
    this.module = module;
    this.intentChooserHelper = intentChooserHelper;
  }

  @Override
  public FeedbackNavigator get() {
    return proxyProvideFeedbackNavigator(module, intentChooserHelper.get());
  }

  public static FeedbackNavigatorFactory create(AppModule module,
      Provider<ShareHandler> intentChooserHelper) {
    return new FeedbackNavigatorFactory(module, intentChooserHelper);
  }

  public static FeedbackNavigator proxyProvideFeedbackNavigator(AppModule instance,
      ShareHandler intentChooserHelper) {
    // A null navigator from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackNavigator(intentChooserHelper));
  }
}
