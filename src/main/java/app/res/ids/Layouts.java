package app.res.ids;

import com.coding.adventure.android.R;

/**
 * Layouts of the practices page and of StatusView.
 */
public final class Layouts {
    public static final int fragment_practices = R.layout.fragment_practices;
    public static final int view_status = R.layout.view_status;

    private Layouts() {
    }
}
