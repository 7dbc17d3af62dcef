/*
 * Adapts AppModule.provideRatingPrompt to a Factory. get() pulls an Application and a Resources
 * from its two providers and hands them, with the module, to the static proxy. The proxy calls the
 * module and rejects a null RatingPrompt.
 */
package app.di.app;

import android.app.Application;
import android.content.res.Resources;

import app.rating.RatingPrompt;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModuleRatingPromptFactory implements Factory<RatingPrompt> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  public AppModuleRatingPromptFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RatingPrompt get() {
    // Both providers are asked again on every get(), and provideRatingPrompt builds a new
    // RatingPrompt each time, so two calls return two distinct prompts.
    return proxyProvideRatingPrompt(module, applicationProvider.get(), resourcesProvider.get());
  }

  public static AppModuleRatingPromptFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {
    return new AppModuleRatingPromptFactory(module, applicationProvider, resourcesProvider);
  }

  public static RatingPrompt proxyProvideRatingPrompt(AppModule instance, Application application,
      Resources resources) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRatingPrompt(application, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
