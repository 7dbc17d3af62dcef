/*
 * Declares the injector that fills an application instance's dependencies, plus a builder that
 * must be given the Application before build() is called.
 */
package app.di;

import android.app.Application;

import com.coding.adventure.android.application.CodeeApplication;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<CodeeApplication> {

    void inject(CodeeApplication application);

    interface AppComponentBuilder {
        AppComponentBuilder application(Application application);

        AppComponent build();
    }
}
