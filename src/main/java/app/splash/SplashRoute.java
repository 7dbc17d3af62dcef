package app.splash;

/**
 * Leaves the splash once both its animation and its start-up work have finished.
 */
public interface SplashRoute {
    void onAnimationFinished();

    void onOperationsFinished();
}
