/*
 * Stores the given Dagger Android dispatching injector into the application's injector field by
 * direct assignment, with no checks.
 */
package app.navigation;

import com.coding.adventure.android.application.CodeeApplication;

import dagger.android.DispatchingAndroidInjector;

public final class ApplicationSetup {

    public static void injectInjector(CodeeApplication application, DispatchingAndroidInjector<Object> injector) {
        application.injector = injector;
    }
}
