/*
 * Resource ids of the practice screen's view pager, tab layout and close button, gathered for its
 * code.
 */
package res;

import com.coding.adventure.android.R;

/**
 * Views of the practice screen.
 */
public final class Ids {
    public static final int viewPager = R.id.practice_view_pager;
    public static final int tabLayout = R.id.practice_tab_layout;
    public static final int closeButton = R.id.practice_close_button;

    private Ids() {
    }
}
