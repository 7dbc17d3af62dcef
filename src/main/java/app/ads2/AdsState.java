/*
 * Base class of the singleton ad-queue states; subclasses reach the private constructor through
 * the marker one.
 */
package app.ads2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AdsState {
    private AdsState() {
        // Restrict the type hierarchy.
    }

    public AdsState(DefaultConstructorMarker marker) {
        this();
    }
}
