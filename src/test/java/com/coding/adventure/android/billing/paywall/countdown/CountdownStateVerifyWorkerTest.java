/*
 * Drives the paywall's unlock button so that unique work named CountdownUpdateWork is enqueued. It
 * then backdates the countdown for java_lesson_4 by 25 hours and reports a validated connection to
 * the app's network callbacks. Once notified, WorkManager runs the check, and the test settles the
 * main thread until a notification appears. It checks the notification's channel, its title and
 * text strings, and that its content intent opens SplashActivity. The Application comes from
 * Screens.app(), and goOnline is the only way the test brings the device online.
 */
package com.coding.adventure.android.billing.paywall.countdown;

import static com.coding.adventure.android.Screens.COURSE;
import static com.coding.adventure.android.Screens.startedHoursAgo;
import static com.coding.adventure.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.coding.adventure.android.R;
import com.coding.adventure.android.Screens;
import com.coding.adventure.android.billing.paywall.view.PaywallActivity;
import com.coding.adventure.android.splash.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.paywall.model.PaywallLaunch;

/** The countdown check that the paywall's unlock schedules, run by WorkManager once the device is online. */
@RunWith(RobolectricTestRunner.class)
public class CountdownStateVerifyWorkerTest {
    private final Application app = Screens.app();

    @Test
    public void postsTheCountdownNotificationWhenACountdownHasFinishedMeanwhile() throws Exception {
        PaywallActivity paywall = Screens.open(new PaywallLaunch(COURSE, "java_lesson_4", "LESSON").createIntent(app));
        tap(paywall, R.id.unlockButton);
        WorkManager workManager = WorkManager.getInstance(app);
        // Only the first WorkInfo of the unique work is read, and it must still be ENQUEUED here
        // because no network has been reported yet.
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("CountdownUpdateWork").get().get(0).getState());

        // The device stays offline (the check needs a network) while more than a day goes by.
        startedHoursAgo(25, "java_lesson_4");
        goOnline();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Settles at most 20 times and stops as soon as one notification is active, so the wait is
        // bounded. If none appears, reading element 0 below throws ArrayIndexOutOfBoundsException
        // instead of failing an assertion.
        for (int i = 0; i < 20 && notifications.getActiveNotifications().length == 0; i++) {
            Screens.settle();
        }

        Notification notification = notifications.getActiveNotifications()[0].getNotification();
        assertEquals("Nimbus_channel", notification.getChannelId());
        assertEquals(app.getString(R.string.countdown_notification_title), shadowOf(notification).getContentTitle().toString());
        assertEquals(app.getString(R.string.countdown_notification_message), shadowOf(notification).getContentText().toString());
        // The PendingIntent's saved Intent must name SplashActivity, so a tap on the notification
        // starts from the splash screen.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** A validated internet connection comes up, as the system reports it to its network callbacks. */
    private void goOnline() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        // Internet, trusted, validated and not-VCN-managed together make the capabilities look
        // like a usable connection to callbacks that filter on any of them.
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED}) {
            shadowOf(online).addCapability(capability);
        }
        // Each callback registered at this moment gets the capability change and then an unblocked
        // status, in that order, both for the active network. Callbacks registered later are not
        // called.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
            callback.onBlockedStatusChanged(connectivity.getActiveNetwork(), false);
        }
    }
}
