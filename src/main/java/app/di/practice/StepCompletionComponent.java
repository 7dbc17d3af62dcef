/*
 * Declares the member injector for SettingsModel; its Builder creates one from the SettingsModel
 * instance.
 */
package app.di.practice;

import app.theory.SettingsModel;
import dagger.android.AndroidInjector;

public interface StepCompletionComponent extends AndroidInjector<SettingsModel> {

  interface Builder extends AndroidInjector.Factory<SettingsModel> {}

}
