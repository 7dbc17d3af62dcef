/*
 * Shows the launcher screen and reports two separate signals to SplashRoute. The end of the Lottie
 * animation calls onAnimationFinished, and each state from SplashViewModel calls
 * onOperationsFinished. onCreate wires both, and each callback reads route and logger when it
 * fires, so these fields must be set by then.
 */
package com.coding.adventure.android.splash.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.coding.adventure.android.R;

import app.navigation.AppNavigator;
import app.splash.GenericErrorEvent;
import app.splash.SplashEvent;
import app.splash.SplashRoute;
import app.splash2.SplashViewModel;
import dagger.android.support.DaggerAppCompatActivity;
import events.EventSink;
import viewmodel.ViewModelFactory;

/**
 * Launcher screen: plays the splash animation while SplashViewModel runs the start-up checks, and
 * leaves through the route once both are done.
 */
public final class SplashActivity extends DaggerAppCompatActivity {
    /**
     * Used only in onCreate, to build SplashViewModel the first time the provider asks for it.
     */
    public ViewModelFactory<SplashViewModel> viewModelFactory;
    public EventSink logger;
    public SplashRoute route;
    public AppNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The listener reports only the animation's end; start, cancel and repeat keep the
        // adapter's empty defaults.
        LottieAnimationView animation = findViewById(R.id.splash_animation);
        animation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                route.onAnimationFinished();
            }
        });
        // ViewModelProvider keeps one SplashViewModel per activity across recreation, so a
        // rotation reuses the running start-up work instead of starting it again.
        SplashViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(SplashViewModel.class);
        // Passing this as lifecycle owner ties delivery to the activity's lifecycle; each
        // delivered state goes to onSplashEvent.
        viewModel.getState().observe(this, this::onSplashEvent);
    }

    /**
     * Every state ends the start-up work: online, offline, timed out, or failed (logged).
     */
    private void onSplashEvent(SplashEvent event) {
        if (event instanceof GenericErrorEvent) {
            // The error text is appended to a fixed prefix and sent through onScreenName.
            logger.onScreenName("Splash start-up failed. Exception msg: " + ((GenericErrorEvent) event).getErrorMessage());
        }
        // Called for error and non-error events alike, so a failure still lets the route move on.
        route.onOperationsFinished();
    }
}
