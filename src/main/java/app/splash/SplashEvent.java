package app.splash;

import runtime.ConstructorMarker;

public abstract class SplashEvent {

    private SplashEvent() { }

    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public SplashEvent(final ConstructorMarker defaultConstructorMarker) {
        this();
    }
}
