package res;

import com.coding.adventure.android.R;

/**
 * Tab titles of the practice screen.
 */
public final class Strings {
    public static final int theoryTab = R.string.practice_theory_tab;
    public static final int exerciseTab = R.string.practice_exercise_tab;

    private Strings() {
    }
}
