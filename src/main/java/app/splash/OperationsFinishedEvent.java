/*
 * Stateless splash event exposed as one shared INSTANCE; the private constructor blocks any other
 * instance.
 */
package app.splash;

public final class OperationsFinishedEvent extends SplashEvent {

    public static final OperationsFinishedEvent INSTANCE = new OperationsFinishedEvent();

    private OperationsFinishedEvent() {
        super(null);
    }
}
