/*
 * Supplies a LessonConfig from DataModule.provideLessonConfig. That method needs no inputs, so
 * only the module is stored, and every get() returns a new config built with DataSource.ENCRYPTED.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import config.LessonConfig;

public final class KeyValueStoreFactory implements Factory<LessonConfig> {
  private final DataModule module;

  public KeyValueStoreFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LessonConfig get() {
    return proxyProvideLessonConfig(module);
  }

  public static KeyValueStoreFactory create(DataModule module) {
    return new KeyValueStoreFactory(module);
  }

  public static LessonConfig proxyProvideLessonConfig(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLessonConfig());
  }
}
