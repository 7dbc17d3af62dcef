package app.events;

/**
 * 	Theme attribute ids together with their indices in {@link #ATTRIBUTES}
 */

public final class ThemeAttrs {

    public static final int INDEX_FIRST = 0;
    public static final int INDEX_SECOND = 1;
    public static final int INDEX_THIRD = 2;
    public static final int INDEX_FOURTH = 3;

    /**
     * The order must match the INDEX constants, since each index selects the id at that position.
     */
    public static final int[] ATTRIBUTES = {
        2130968657,
        2130969551,
        2130969580,
        2130969592
    };
}
