package resources;

import com.coding.adventure.android.R;

/**
 * Small icon of the countdown notification.
 */
public final class NotificationIconIds {
    public static final int notificationIcon = R.drawable.ic_notification;

    private NotificationIconIds() {
    }
}
