/*
 * Abstract base for splash events; subclasses reach the private constructor only through the
 * marker overload.
 */
package app.splash;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SplashEvent {

    private SplashEvent() { }

    public SplashEvent(final DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
