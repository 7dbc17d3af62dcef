package res;

import com.coding.adventure.android.R;

/**
 * Layouts of the practice screen.
 */
public final class Layouts {
    public static final int activityPractice = R.layout.activity_practice;

    private Layouts() {
    }
}
