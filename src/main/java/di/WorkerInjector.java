package di;

import android.content.Context;

import androidx.work.ListenableWorker;

import dagger.android.HasAndroidInjector;

/**
 * Injects a worker through the application's injector, as dagger-android does for activities.
 */
public final class WorkerInjector {
    private WorkerInjector() {
    }

    public static void inject(ListenableWorker worker, Context context) {
        ((HasAndroidInjector) context.getApplicationContext()).androidInjector().inject(worker);
    }
}
