/*
 * Supplies a LanguageCodeProvider through AppModule.provideLanguageCodeProvider, which returns a
 * new DeviceLanguageProvider. The module method takes no inputs, so no Provider is held and each
 * get() yields a new instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import support.LanguageCodeProvider;

public final class NotificationSettingsFactory implements Factory<LanguageCodeProvider> {
  private final AppModule module;

  public NotificationSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LanguageCodeProvider get() {
    return proxyProvideLanguageCodeProvider(module);
  }

  public static NotificationSettingsFactory create(AppModule module) {
    return new NotificationSettingsFactory(module);
  }

  public static LanguageCodeProvider proxyProvideLanguageCodeProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageCodeProvider());
  }
}
