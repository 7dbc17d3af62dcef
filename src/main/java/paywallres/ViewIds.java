package paywallres;

import com.coding.adventure.android.R;

/**
 * Ids of the activity_paywall views that its binding keeps without binding expressions.
 */
public final class ViewIds {
    public static final int imageButton = R.id.imageButton;
    public static final int animationView = R.id.animationView;

    private ViewIds() {
    }
}
