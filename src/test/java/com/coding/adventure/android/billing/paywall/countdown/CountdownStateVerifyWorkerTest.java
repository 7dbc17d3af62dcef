package com.coding.adventure.android.billing.paywall.countdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.coding.adventure.android.R;
import com.coding.adventure.android.billing.paywall.view.PaywallTestApp;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = PaywallTestApp.class)
public class CountdownStateVerifyWorkerTest {
    private static final String COURSE = "_course_java_1";

    private final PaywallTestApp app = (PaywallTestApp) RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /** Enqueues the check for the course and waits until WorkManager has run it. */
    private WorkInfo.State runCheck() throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CountdownStateVerifyWorker.class)
                .setInputData(new Data.Builder().putString("course_ID", COURSE).build())
                .build();
        WorkManager workManager = WorkManager.getInstance(app);
        workManager.enqueue(request).getResult().get();
        long deadline = System.currentTimeMillis() + 10_000;
        WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
        while (!info.getState().isFinished() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            info = workManager.getWorkInfoById(request.getId()).get();
        }
        return info.getState();
    }

    @Test
    public void postsTheCountdownNotificationOnceACountdownHasFinished() throws Exception {
        app.countdowns.startCountdown(COURSE, "java_lesson_5").blockingAwait();

        app.now += TimeUnit.HOURS.toMillis(23);
        assertEquals(WorkInfo.State.SUCCEEDED, runCheck());
        assertEquals(0, notifications.getActiveNotifications().length);

        app.now += TimeUnit.HOURS.toMillis(2);
        assertEquals(WorkInfo.State.SUCCEEDED, runCheck());

        Notification notification = notifications.getActiveNotifications()[0].getNotification();
        assertEquals("Nimbus_channel", notification.getChannelId());
        assertEquals(app.getString(R.string.countdown_notification_title),
                shadowOf(notification).getContentTitle().toString());
        assertEquals(app.getString(R.string.countdown_notification_message),
                shadowOf(notification).getContentText().toString());
    }
}
