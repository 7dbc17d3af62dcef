/*
 * Dagger factory that supplies SubscriptionManager. It draws the Application and EventSink from
 * its providers and passes them through provideBillingManager to AppModule.billingManager, which
 * builds a BillingRepository.
 */
package app.di2;

import android.app.Application;

import app.billing.SubscriptionManager;
import events.EventSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingManagerFactory implements Factory<SubscriptionManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<EventSink> eventLoggerProvider;

  public BillingManagerFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<EventSink> eventLoggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The Application is fetched before the EventSink, matching the argument order; both are
    // resolved anew on each get().
    return provideBillingManager(module, applicationProvider.get(), eventLoggerProvider.get());
  }

  public static BillingManagerFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<EventSink> eventLoggerProvider) {
    return new BillingManagerFactory(module, applicationProvider, eventLoggerProvider);
  }

  public static SubscriptionManager provideBillingManager(AppModule instance,
      Application application, EventSink eventLogger) {
    // Turns a null from the module into a NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.billingManager(application, eventLogger));
  }
}
