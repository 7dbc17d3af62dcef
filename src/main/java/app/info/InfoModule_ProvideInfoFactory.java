package app.info;

import info.Info;
import oc.c_2;
import oc.f_2;

public final class InfoModule_ProvideInfoFactory implements c_2<Info> {
  private final InfoModule module;

  public InfoModule_ProvideInfoFactory(InfoModule module) {
    this.module = module;
  }

  @Override
  public Info get() {
    // Calls the module on every get(); this factory holds no Info instance itself.
    return provideInfo(module);
  }

  public static InfoModule_ProvideInfoFactory create(InfoModule module) {
    return new InfoModule_ProvideInfoFactory(module);
  }

  /**
   * Static so the module can be called without creating a factory; get() goes through the same
   * path.
   */
  public static Info provideInfo(InfoModule instance) {
    return f_2.e(instance.provideInfo());
  }
}
