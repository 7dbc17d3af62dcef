/*
 * Declares the member injector for SplashActivity together with the builder interface that creates
 * it.
 */
package app.di.modules;

import com.coding.adventure.android.splash.view.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent
        extends AndroidInjector<SplashActivity> {
  interface Builder extends AndroidInjector.Factory<SplashActivity> {}
}
