package app.events;

import com.coding.adventure.android.R;

/**
 * 	Theme attribute ids together with their indices in {@link #ATTRIBUTES}
 */

public final class ThemeAttrs {

    public static final int INDEX_FIRST = 0;
    public static final int INDEX_SECOND = 1;
    public static final int INDEX_THIRD = 2;
    public static final int INDEX_FOURTH = 3;

    // The four attributes in id order: backgroundColor, text, textColor, textSize.
    public static final int BACKGROUND_COLOR = INDEX_FIRST;
    public static final int TEXT = INDEX_SECOND;
    public static final int TEXT_COLOR = INDEX_THIRD;
    public static final int TEXT_SIZE = INDEX_FOURTH;

    /**
     * The order must match the INDEX constants, since each index selects the id at that position.
     */
    public static final int[] ATTRIBUTES = {
        R.attr.justifiedBackgroundColor,
        R.attr.justifiedText,
        R.attr.justifiedTextColor,
        R.attr.justifiedTextSize
    };
}
