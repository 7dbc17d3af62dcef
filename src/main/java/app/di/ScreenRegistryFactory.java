/*
 * Supplies a VersionInfo from AppModule.provideVersionInfo, which builds a new AppVersion. No
 * inputs are needed, so only the module is stored and each get() returns a new instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.navigation.VersionInfo;

public final class ScreenRegistryFactory implements Factory<VersionInfo> {
  private final AppModule module;

  public ScreenRegistryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VersionInfo get() {
    return proxyProvideVersionInfo(module);
  }

  public static ScreenRegistryFactory create(AppModule module) {
    return new ScreenRegistryFactory(module);
  }

  public static VersionInfo proxyProvideVersionInfo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionInfo());
  }
}
