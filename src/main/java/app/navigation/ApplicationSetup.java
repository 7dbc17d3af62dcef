package app.navigation;

import com.coding.adventure.android.application.CodeeApplication;

import injection.Injector;

public final class ApplicationSetup {

    /**
     * Overwrites the application's injector field; no null check, so null is stored as given.
     */
    public static void setFlowHolder(CodeeApplication application, Injector injector) {
        application.injector = injector;
    }
}
