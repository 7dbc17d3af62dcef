/*
 * Sets up SplashActivity from the launcher Intent, which must enqueue unique work named
 * EngagementPushWork and record a recent last interaction. The test then writes
 * EngagementPushTimestamp values into the store the app reads, built from DataModule's shared
 * preferences and JSON parser. It runs EngagementPushTriggerWorker once per check as a one-time
 * request. A check posts no notification while either gap is too short. It posts one reminder and
 * raises the push count once both gaps exceed the interval.
 */
package com.coding.adventure.android.engagement.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.coding.adventure.android.R;
import com.coding.adventure.android.splash.view.SplashActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.DataModule;
import app.engagement.EngagementPushTimestamp;
import app.engagement.EngagementPushTimestampStore;
import app.engagement.SharedPrefsPushTimestampStore;

/** The reminders that the app schedules at its start, run as WorkManager runs them. */
@RunWith(RobolectricTestRunner.class)
public class EngagementPushTriggerWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    /**
     * Two separate DataModule instances supply the preferences and the parser, and the assertions
     * below read back what the app's start wrote.
     */
    private final EngagementPushTimestampStore store =
            new SharedPrefsPushTimestampStore(new DataModule().provideSharedPreferences(app), new DataModule().provideJsonParser());

    @Test
    public void theStartSchedulesTheRemindersAndADueCheckPostsOneThatOpensTheSplash() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();

        List<WorkInfo> reminders = WorkManager.getInstance(app).getWorkInfosForUniqueWork("EngagementPushWork").get();
        assertEquals(WorkInfo.State.ENQUEUED, reminders.get(0).getState());
        // The user has just used the app: no reminder yet.
        assertTrue(System.currentTimeMillis() - store.load().getLastInteractionTimestamp() < TimeUnit.MINUTES.toMillis(1));
        runCheck();
        assertEquals(0, notifications.getActiveNotifications().length);

        // Both timestamps 25 hours back and no pushes yet make the first reminder due.
        store.save(new EngagementPushTimestamp(hoursAgo(25), hoursAgo(25), 0));
        runCheck();
        Notification reminder = notifications.getActiveNotifications()[0].getNotification();
        assertEquals("Codee_engagement_channel", reminder.getChannelId());
        assertEquals(app.getString(R.string.engagement_notification_title), shadowOf(reminder).getContentTitle().toString());
        assertEquals(app.getString(R.string.engagement_notification_text), shadowOf(reminder).getContentText().toString());
        assertEquals(SplashActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(1, store.load().getPushCount());
        // A last push within the past hour can only have been set by this check.
        assertTrue(store.load().getLastPushTimestamp() > hoursAgo(1));
    }

    @Test
    public void aReminderWaitsUntilBothGapsAreOverTheIntervalOfThePushCount() throws Exception {
        // Two reminders sent already: the third waits 72 hours.
        store.save(new EngagementPushTimestamp(hoursAgo(100), hoursAgo(72), 2));
        // Each of these two states has one gap of exactly 72 hours, which is not over the interval
        // for a push count of 2, so neither posts.
        runCheck();
        store.save(new EngagementPushTimestamp(hoursAgo(72), hoursAgo(100), 2));
        runCheck();
        assertEquals(0, notifications.getActiveNotifications().length);
        assertEquals(2, store.load().getPushCount());

        // 73 hours on both gaps is over 72, so one reminder is posted and the count goes from 2 to
        // 3.
        store.save(new EngagementPushTimestamp(hoursAgo(73), hoursAgo(73), 2));
        runCheck();
        assertEquals(1, notifications.getActiveNotifications().length);
        assertEquals(3, store.load().getPushCount());
    }

    private static long hoursAgo(long hours) {
        return System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours);
    }

    /** One run of the reminder check, through WorkManager. */
    private void runCheck() throws Exception {
        OneTimeWorkRequest check = OneTimeWorkRequest.from(EngagementPushTriggerWorker.class);
        WorkManager workManager = WorkManager.getInstance(app);
        workManager.enqueue(check);
        // Polls at most 200 times, idling the main looper 50 ms of fake time and sleeping 20 ms of
        // real time so WorkManager's background thread can progress. That is at most about 4
        // seconds of real sleep.
        for (int i = 0; i < 200 && !workManager.getWorkInfoById(check.getId()).get().getState().isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A run still unfinished after polling, or one that failed, fails the test here.
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(check.getId()).get().getState());
    }
}
