package app.notifications;

import com.coding.adventure.android.R;

/**
 * Texts of the paywall's unlock button (CountdownText kinds).
 */
public final class NotificationStringIds {
    public static final int EMPTY = R.string.paywall_countdown_unlock;
    public static final int HIDDEN = R.string.paywall_countdown_loading;
    /** Takes the speed-up in hours. */
    public static final int REDUCE = R.string.paywall_countdown_reduce;

    private NotificationStringIds() {
    }
}
