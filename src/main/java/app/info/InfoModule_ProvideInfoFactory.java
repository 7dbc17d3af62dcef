/*
 * Dagger factory that produces Info through InfoModule; each get call asks the module again, so no
 * instance is cached here.
 */
package app.info;

import info.Info;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoModule_ProvideInfoFactory implements Factory<Info> {
  private final InfoModule module;

  public InfoModule_ProvideInfoFactory(InfoModule module) {
    this.module = module;
  }

  @Override
  public Info get() {
    return provideInfo(module);
  }

  public static InfoModule_ProvideInfoFactory create(InfoModule module) {
    return new InfoModule_ProvideInfoFactory(module);
  }

  /**
   * Throws if the module returns null instead of passing the null on.
   */
  public static Info provideInfo(InfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInfo());
  }
}
