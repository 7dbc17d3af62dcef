/*
 * Stateless splash event reached only through its shared INSTANCE.
 */
package app.splash;

public final class SplashClosedEvent extends SplashEvent {

    public static final SplashClosedEvent INSTANCE = new SplashClosedEvent();

    private SplashClosedEvent() {
        super(null);
    }
}
