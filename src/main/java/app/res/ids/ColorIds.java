package app.res.ids;

/**
 * Int ids for colour roles; each value is an identifier, not a colour.
 */
public final class ColorIds {

    public static final int buttonPrimary = 2131099777;
    public static final int buttonSecondary = 2131099779;
    public static final int textPrimary = 2131099878;
    public static final int textSecondary = 2131099879;
}
