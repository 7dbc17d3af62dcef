package app.engagement.push;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.coding.adventure.android.engagement.push.EngagementPushTriggerWorker;

import java.util.concurrent.TimeUnit;

import app.engagement.EngagementPushTimestamp;
import app.engagement.EngagementPushTimestampStore;

/**
 * Schedules the reminder check and records when the app was last used.
 */
public final class EngagementPushManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private final WorkManager workManager;
    private final EngagementPushTimestampStore timestampStore;

    public EngagementPushManager(Application application, WorkManager workManager, EngagementPushTimestampStore timestampStore) {
        this.application = application;
        this.workManager = workManager;
        this.timestampStore = timestampStore;
    }

    /**
     * Runs the reminder check every hour, and counts every screen the user opens as an interaction.
     * The first check waits an hour too: right after the first start no interaction is stored yet,
     * and a check then would take the user for one who has been away since 1970.
     */
    public void start() {
        application.registerActivityLifecycleCallbacks(this);
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(EngagementPushTriggerWorker.class, 1, TimeUnit.HOURS)
                .setInitialDelay(1, TimeUnit.HOURS).build();
        workManager.enqueueUniquePeriodicWork("EngagementPushWork", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Mask 5 keeps the last push and the push count, and takes the interaction time given.
        EngagementPushTimestamp timestamp = timestampStore.load();
        timestampStore.save(EngagementPushTimestamp.copyWithDefaults(timestamp, 0L, System.currentTimeMillis(), 0, 5, null));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
