package res;

import com.coding.adventure.android.R;

/**
 * Paywall headers: with the buy option, or with the free unlock only.
 */
public final class NotificationStringIds {
    public static final int buyPremiumHeader = R.string.paywall_buy_premium_header;
    public static final int unlockHeader = R.string.paywall_unlock_header;

    private NotificationStringIds() {
    }
}
