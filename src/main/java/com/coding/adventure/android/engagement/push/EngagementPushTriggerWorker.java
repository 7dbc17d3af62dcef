/*
 * Background WorkManager job that decides whether to post an engagement notification. createWork
 * wraps runPushCheck in a Single. runPushCheck loads the stored push timestamps and asks
 * PushIntervals for the waiting period that fits the current push count. It schedules a
 * notification only when the last push and the last interaction are both older than that period
 * and none is already scheduled. It then saves an updated timestamp record, so the next run sees a
 * higher count and a fresh push time; the three collaborators are field-injected in the
 * constructor.
 */
package com.coding.adventure.android.engagement.push;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import app.engagement.EngagementPushTimestamp;
import app.engagement.EngagementPushTimestampStore;
import app.engagement.PushIntervals;

import java.util.concurrent.TimeUnit;

import support.NotificationConfig;
import support.NotificationHelper;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class EngagementPushTriggerWorker extends RxWorker {
    public NotificationConfig notificationConfig;
    public EngagementPushTimestampStore engagementPushTimestampRepository;
    public PushIntervals engagementPushDelayRepository;

    public EngagementPushTriggerWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        // Injection must happen here, before createWork runs, because each getter below throws if
        // its field is still null.
        di.WorkerInjector.inject(this, context);
    }

    private static final ListenableWorker.Result runPushCheck(EngagementPushTriggerWorker worker) {
        boolean isTimeToShow;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        EngagementPushTimestamp timestamp = worker.getEngagementPushTimestampRepository().load();
        // The waiting period depends on how many pushes were already sent, so it is looked up on
        // every run rather than fixed.
        long delayHours = worker.getEngagementPushDelayRepository().getPushIntervalHours(timestamp.getPushCount());
        long currentTimeMillis = System.currentTimeMillis();

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // toHours truncates, so 47.9 hours counts as 47. Example: delay 24, last push 30 h ago and
        // last interaction 20 h ago give 30 > 24 but not 20 > 24, so nothing is shown.
        isTimeToShow = worker.isTimeToShow(timeUnit.toHours(currentTimeMillis - timestamp.getLastPushTimestamp()), delayHours, timeUnit.toHours(currentTimeMillis - timestamp.getLastInteractionTimestamp()));

        if (isTimeToShow) {
            Context applicationContext = worker.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // When a notification is already pending, scheduling is skipped and the stored
            // timestamp and count stay unchanged.
            if (!NotificationHelper.isNotificationScheduled(applicationContext)) {
                Context applicationContext2 = worker.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                NotificationHelper.scheduleNotification(applicationContext2, worker.getNotificationConfig());
                // Saved only after scheduling: the copy records the current time as the new push
                // time and raises the push count by one.
                worker.getEngagementPushTimestampRepository().save(EngagementPushTimestamp.copyWithDefaults(timestamp, currentTimeMillis, 0L, timestamp.getPushCount() + 1, 2, null));
            }
        }
        // Returns success on every path that completes, whether or not a notification was posted,
        // so WorkManager does not retry this check.
        return ListenableWorker.Result.success();
    }

    private final boolean isTimeToShow(long hoursSinceLastPush, long delayHours, long hoursSinceLastInteraction) {
        // Both gaps must strictly exceed the delay; equal values such as 24 and 24 do not trigger
        // a push.
        return hoursSinceLastPush > delayHours && hoursSinceLastInteraction > delayHours;
    }

    @Override // androidx.work.RxWorker
    public Single<ListenableWorker.Result> createWork() {
        // fromCallable defers runPushCheck until WorkManager subscribes, so the check runs on the
        // worker's background scheduler rather than on the calling thread.
        Single<ListenableWorker.Result> single = Single.fromCallable(() -> {
            return runPushCheck(this);
        });
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n         \u2026esult.success()\n        }");
        return single;
    }

    public final PushIntervals getEngagementPushDelayRepository() {
        PushIntervals pushIntervals = this.engagementPushDelayRepository;
        if (pushIntervals != null) {
            return pushIntervals;
        }
        Intrinsics.throwUninitializedPropertyAccessException("engagementPushDelayRepository");
        return null;
    }

    public final EngagementPushTimestampStore getEngagementPushTimestampRepository() {
        EngagementPushTimestampStore engagementPushTimestampStore = this.engagementPushTimestampRepository;
        if (engagementPushTimestampStore != null) {
            return engagementPushTimestampStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("engagementPushTimestampRepository");
        return null;
    }

    public final NotificationConfig getNotificationConfig() {
        NotificationConfig notificationConfig = this.notificationConfig;
        if (notificationConfig != null) {
            return notificationConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notificationConfig");
        return null;
    }
}
