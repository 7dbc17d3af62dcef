/*
 * Dagger factory for NotificationConfig. get() takes an Intent from its provider and asks
 * AppModule.notificationChannel to build the config around it, together with fixed channel strings
 * and resource ids.
 */
package app.di2;

import android.content.Intent;

import support.NotificationConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationChannelFactory implements Factory<NotificationConfig> {
  private final AppModule module;

  private final Provider<Intent> intentProvider;

  public NotificationChannelFactory(AppModule module, Provider<Intent> intentProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
  }

  @Override
  public NotificationConfig get() {
    // The Intent is resolved per call and passed into the new config, so each config gets the
    // intent its provider returned at that time.
    return provideNotificationChannel(module, intentProvider.get());
  }

  public static NotificationChannelFactory create(AppModule module,
      Provider<Intent> intentProvider) {
    return new NotificationChannelFactory(module, intentProvider);
  }

  public static NotificationConfig provideNotificationChannel(AppModule instance,
      Intent notificationIntent) {
    return Preconditions.checkNotNullFromProvides(instance.notificationChannel(notificationIntent));
  }
}
