/*
 * Builds the EventSink used for event tracking: get() fetches a FirebaseAnalytics instance from
 * its Provider and passes it to AppModule.provideAnalyticsTracker. Nothing is cached here, so each
 * get() asks the module again.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import events.EventSink;

public final class AnalyticsTrackerFactory implements Factory<EventSink> {
  private final AppModule module;

  private final Provider<FirebaseAnalytics> analytics;

  public AnalyticsTrackerFactory(AppModule module, Provider<FirebaseAnalytics> analytics) {
    this.module = module;
    this.analytics = analytics;
  }

  @Override
  public EventSink get() {
    return proxyProvideAnalyticsTracker(module, analytics.get());
  }

  public static AnalyticsTrackerFactory create(AppModule module,
      Provider<FirebaseAnalytics> analytics) {
    return new AnalyticsTrackerFactory(module, analytics);
  }

  public static EventSink proxyProvideAnalyticsTracker(AppModule instance,
      FirebaseAnalytics analytics) {
    // A null from the module fails here with an exception instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(analytics));
  }
}
