package app.di.app;

import settings.SettingsModel;

/**
 * Subcomponent bound to SettingsModel. Its Builder produces instances.
 */
public interface SettingsSubcomponent extends mc.b_2<SettingsModel> {

  interface Builder extends mc.b_2.a_2<SettingsModel> {}
}
