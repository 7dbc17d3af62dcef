/*
 * Holds four dimension resource ids as fixed int constants, named by margin size.
 */
package app.res.ids;

public final class DimenIds {

    public static final int marginSmall = 2131165275;
    public static final int marginMedium = 2131165276;
    public static final int marginLarge = 2131165277;
    public static final int marginXLarge = 2131165279;
}
