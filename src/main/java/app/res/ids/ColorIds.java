/*
 * Copies four color resource ids from the app's R class into constants with plain names.
 */
package app.res.ids;

import com.coding.adventure.android.R;

public final class ColorIds {

    public static final int buttonPrimary = R.color.buttonPrimary;
    public static final int buttonSecondary = R.color.buttonSecondary;
    public static final int textPrimary = R.color.textPrimary;
    public static final int textSecondary = R.color.textSecondary;
}
