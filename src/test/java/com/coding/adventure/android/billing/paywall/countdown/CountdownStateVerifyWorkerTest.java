package com.coding.adventure.android.billing.paywall.countdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.coding.adventure.android.R;
import com.coding.adventure.android.splash.view.SplashActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing.CourseCountdownRepository;
import app.billing.ExternalTimeRepository;
import app.countdown.CountdownConfigImpl;
import app.di.DataModule;
import config.RemoteConfig;
import io.reactivex.Single;

/** J8: WorkManager runs the countdown check of the app (injected through the app's injector). */
@RunWith(RobolectricTestRunner.class)
public class CountdownStateVerifyWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void postsTheCountdownNotificationWhenACountdownHasFinishedMeanwhile() throws Exception {
        // A countdown that the user started 25 hours ago, stored as the app stores it.
        long then = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25);
        ExternalTimeRepository clock = new ExternalTimeRepository() {
            @Override
            public long getCurrentTimeMillis() {
                return then;
            }

            @Override
            public Single<Boolean> syncClock(boolean force) {
                return Single.just(false);
            }
        };
        DataModule data = new DataModule();
        new CourseCountdownRepository(clock, data.provideSharedPreferences(app), data.provideJsonParser(),
                new CountdownConfigImpl(new RemoteConfig(app))).startCountdown("_course_java_1", "java_lesson_4").blockingAwait();

        // The input the paywall gives its periodic check.
        OneTimeWorkRequest check = new OneTimeWorkRequest.Builder(CountdownStateVerifyWorker.class)
                .setInputData(new Data.Builder().putString("course_ID", "_course_java_1").build()).build();
        WorkManager workManager = WorkManager.getInstance(app);
        workManager.enqueue(check);
        for (int i = 0; i < 200 && !workManager.getWorkInfoById(check.getId()).get().getState().isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(check.getId()).get().getState());

        Notification notification = app.getSystemService(NotificationManager.class).getActiveNotifications()[0].getNotification();
        assertEquals("Nimbus_channel", notification.getChannelId());
        assertEquals(app.getString(R.string.countdown_notification_title), shadowOf(notification).getContentTitle().toString());
        assertEquals(app.getString(R.string.countdown_notification_message), shadowOf(notification).getContentText().toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
