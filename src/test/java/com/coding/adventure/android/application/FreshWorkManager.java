package com.coding.adventure.android.application;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each Robolectric test is a new start of the app's process, but WorkManager keeps its
 * process-wide instance in static fields that outlive the test's Application. Before each test's
 * Application is created, this drops that instance, so CodeeApplication (a
 * Configuration.Provider) initializes WorkManager anew for its own context, as on a real start.
 * Registered in META-INF/services.
 */
public final class FreshWorkManager implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
