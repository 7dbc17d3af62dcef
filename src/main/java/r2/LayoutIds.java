package r2;

import com.coding.adventure.android.R;

/**
 * Layout ids of the paywall.
 */
public final class LayoutIds {
    public static final int activity_paywall = R.layout.activity_paywall;

    private LayoutIds() {
    }
}
