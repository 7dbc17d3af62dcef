package resources;

import com.coding.adventure.android.R;

/**
 * Title and text of the countdown notification.
 */
public final class NotificationStringIds {
    public static final int title = R.string.countdown_notification_title;
    public static final int message = R.string.countdown_notification_message;

    private NotificationStringIds() {
    }
}
