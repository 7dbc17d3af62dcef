/*
 * Background work that checks a course's countdown and schedules a notification alarm while time
 * remains. Dependencies are injected into the public fields from the constructor, and the getters
 * throw if injection left them unset. createWork reads the course id from the input data and then
 * reads the countdown from the repository. It schedules a notification through NotificationHelper
 * only when none is scheduled yet and the countdown's first value is above zero.
 */
package com.coding.adventure.android.billing.paywall.countdown;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import app.billing.CountdownRepository;

import di.WorkerInjector;

import support.NotificationHelper;
import support.NotificationConfig;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownStateVerifyWorker extends RxWorker {
    public CountdownRepository countdownPremiumAccessRepository;
    public NotificationConfig notificationConfig;

    public CountdownStateVerifyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        WorkerInjector.inject(this, context);
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        String courseId = getInputData().getString("course_ID");
        // Without the course_ID key the work fails at once and never touches the repository.
        if (courseId == null) {
            return Single.just(ListenableWorker.Result.failure());
        } else {
            return getCountdownPremiumAccessRepository()
                    .observeCountdown(courseId)
                    .map(countdown -> {
                        Context applicationContext = getApplicationContext();
                        // Schedule the alarm only if none is set and time is still left
                        if (!NotificationHelper.isNotificationScheduled(applicationContext)) {
                            // For example, a first value of 0 schedules nothing, while a first
                            // value of 5 schedules an alarm if none exists.
                            if (((Number) countdown.getFirst()).intValue() > 0) {
                                Context applicationContext2 = getApplicationContext();
                                NotificationHelper.scheduleNotification(applicationContext2, getNotificationConfig());
                            }
                        }
                        // Success is returned whether or not an alarm was scheduled.
                        return ListenableWorker.Result.success();
                    });
        }
    }

    public final CountdownRepository getCountdownPremiumAccessRepository() {
        CountdownRepository countdownRepository = this.countdownPremiumAccessRepository;
        if (countdownRepository != null) {
            return countdownRepository;
        }
        // Throws UninitializedPropertyAccessException, so the null return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("countdownPremiumAccessRepository");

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
