package r2;

import com.coding.adventure.android.R;

/**
 * View ids the paywall screen looks up: its close button is the layout's image button.
 */
public final class ViewIds {
    public static final int closeButton = R.id.imageButton;

    private ViewIds() {
    }
}
