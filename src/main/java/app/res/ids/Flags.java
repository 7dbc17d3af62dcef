/*
 * Defines the int constants FLAG_OFF as 0 and FLAG_ON as 1.
 */
package app.res.ids;

public class Flags {
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;
}
