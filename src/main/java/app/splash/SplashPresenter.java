/*
 * Tracks two independent completion signals, the splash animation and the background operations,
 * and asks the navigator to open the course once both have arrived, in either order.
 */
package app.splash;

import app.navigation.AppNavigator;

public final class SplashPresenter implements SplashRoute {

    private final AppNavigator appCoordinator;
    private SplashPresenter.SplashState state;

    public SplashPresenter(final AppNavigator appCoordinator) {
        this.appCoordinator = appCoordinator;
        this.state = SplashState.NONE;
    }

    @Override
    public void onAnimationFinished() {
        transition(SplashState.ANIMATION_FINISHED, SplashState.OPERATIONS_FINISHED);
    }

    @Override
    public void onOperationsFinished() {
        transition(SplashState.OPERATIONS_FINISHED, SplashState.ANIMATION_FINISHED);
    }

    // The splash closes once both the animation and the operations have finished
    private void transition(final SplashPresenter.SplashState nextState,
                            final SplashPresenter.SplashState predecessorState) {
        // Example: from NONE, onAnimationFinished sets ANIMATION_FINISHED. onOperationsFinished
        // then finds its predecessor state, calls openCourse and stores SPLASH_CLOSED. A repeated
        // call of the same kind just sets the same state again.
        state = state == predecessorState ? closeSplash() : nextState;
    }

    private SplashPresenter.SplashState closeSplash() {
        appCoordinator.openCourse();

        return SplashState.SPLASH_CLOSED;
    }
    
    private enum SplashState {
        NONE,
        ANIMATION_FINISHED,
        OPERATIONS_FINISHED,
        SPLASH_CLOSED,
    }

}
