package r2;

import com.coding.adventure.android.R;

/**
 * Strings of the paywall screen.
 */
public final class NotificationStringIds {
    /** Time-left pattern: hours, then zero-padded minutes. */
    public static final int time_left = R.string.paywall_time_left;

    private NotificationStringIds() {
    }
}
