package app.paywall.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Describes the text displayed for the currently running countdown
 */
public abstract class CountdownText {
    /**
     * The string resource id
     */
    private final int resId;

    private CountdownText(int resId) {
        this.resId = resId;
    }

    /**
     * Subclasses call this with a null marker. The marker only makes this signature different from
     * the private constructor.
     */
    public /* synthetic */ CountdownText(int resId, DefaultConstructorMarker marker) {
        this(resId);
    }

    public final int getResId() {
        return resId;
    }
}
