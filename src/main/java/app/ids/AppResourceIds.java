/*
 * Re-exports the app logo's view id from R as a constant in this package.
 */
package app.ids;

import com.coding.adventure.android.R;

public final class AppResourceIds {

    public static final int icon_applogo = R.id.icon_applogo;
}
