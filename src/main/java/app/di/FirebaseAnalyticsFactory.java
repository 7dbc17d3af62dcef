/*
 * Obtains the FirebaseAnalytics instance for the graph: get() reads the Application from its
 * Provider and passes it to AppModule.provideFirebaseAnalytics, which calls
 * FirebaseAnalytics.getInstance.
 */
package app.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Application> application;

  public FirebaseAnalyticsFactory(AppModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public FirebaseAnalytics get() {
    return proxyProvideFirebaseAnalytics(module, application.get());
  }

  public static FirebaseAnalyticsFactory create(AppModule module,
      Provider<Application> application) {
    return new FirebaseAnalyticsFactory(module, application);
  }

  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(AppModule instance,
      Application application) {
    // Called by get() and directly by code that already holds the module and the Application; a
    // null result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(application));
  }
}
