/*
 * Exposes one string resource id, assigned once in the static initializer.
 */
package playservices;

public final class AvailabilityStrings {

    public static final int errorStringResId;

    static {
        errorStringResId = 2131951665;
    }
}
