package resources;

import com.coding.adventure.android.R;

/**
 * Layouts of the info screen.
 */
public final class InfoLayouts {
    public static final int activity_info = R.layout.activity_info;

    private InfoLayouts() {
    }
}
