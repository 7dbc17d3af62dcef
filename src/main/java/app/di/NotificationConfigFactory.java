/*
 * Turns an injected Intent into a NotificationConfig: get() fetches the Intent from its Provider
 * and passes it to AppModule.provideNotificationConfig, which wraps it with fixed channel, icon,
 * text and priority values.
 */
package app.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import support.NotificationConfig;

public final class NotificationConfigFactory implements Factory<NotificationConfig> {
  private final AppModule module;

  private final Provider<Intent> notificationIntent;

  public NotificationConfigFactory(AppModule module, Provider<Intent> notificationIntent) {
    this.module = module;
    this.notificationIntent = notificationIntent;
  }

  @Override
  public NotificationConfig get() {
    return proxyProvideNotificationConfig(module, notificationIntent.get());
  }

  public static NotificationConfigFactory create(AppModule module,
      Provider<Intent> notificationIntent) {
    return new NotificationConfigFactory(module, notificationIntent);
  }

  public static NotificationConfig proxyProvideNotificationConfig(AppModule instance,
      Intent notificationIntent) {
    // A null config from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationConfig(notificationIntent));
  }
}
