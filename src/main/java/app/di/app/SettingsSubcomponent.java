/*
 * Dagger Android injector for SettingsModel, created through its factory-style Builder.
 */
package app.di.app;

import app.theory.SettingsModel;

import dagger.android.AndroidInjector;

public interface SettingsSubcomponent extends AndroidInjector<SettingsModel> {

  interface Builder extends AndroidInjector.Factory<SettingsModel> {}
}
