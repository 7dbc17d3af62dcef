/*
 * Builds a notification from a NotificationConfig and posts it, creating its channel first on
 * Android 8 and later. It also reports whether any of the app's notifications are still posted.
 */
package support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts the app's notifications on the channel that their config names.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    /**
     * True while a notification of the app is still showing.
     */
    public static boolean isNotificationScheduled(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // getActiveNotifications lists every notification of this app that is still posted, not
        // only ones from this helper, so any one of them counts.
        return manager.getActiveNotifications().length > 0;
    }

    public static void scheduleNotification(Context context, NotificationConfig config) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // From Android 8 a notification on a missing channel is not shown; creating a channel that
        // already exists only updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(config.getChannelId(), config.getChannelDescription(), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(config.getChannelDescription());
            manager.createNotificationChannel(channel);
        }
        // The notification id doubles as the request code, so each id keeps its own PendingIntent,
        // and FLAG_UPDATE_CURRENT refreshes that intent on a repost.
        PendingIntent contentIntent = PendingIntent.getActivity(context, config.getNotificationId(), config.getNotificationInteractionIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, config.getChannelId())
                .setSmallIcon(config.getSmallIconId())
                .setContentTitle(context.getString(config.getNotificationTitle()))
                .setContentText(context.getString(config.getNotificationText()))
                .setPriority(config.getNotificationPriority())
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(config.getNotificationId(), builder.build());
    }
}
