package di;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.coding.adventure.android.application.CodeeApplication;

/**
 * Injects a worker through the application's injector, as dagger-android does for activities.
 */
public final class WorkerInjector {
    private WorkerInjector() {
    }

    public static void inject(ListenableWorker worker, Context context) {
        ((CodeeApplication) context.getApplicationContext()).injector.inject(worker);
    }
}
