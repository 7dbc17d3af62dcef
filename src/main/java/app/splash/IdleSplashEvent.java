/*
 * Stateless splash event exposed as one shared INSTANCE and compared by identity.
 */
package app.splash;

public final class IdleSplashEvent extends SplashEvent {

    public static final IdleSplashEvent INSTANCE = new IdleSplashEvent();

    private IdleSplashEvent() {
        super(null);
    }
}
