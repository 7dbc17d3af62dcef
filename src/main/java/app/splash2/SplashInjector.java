/*
 * Static setters that give SplashActivity its view-model factory, event sink, splash route and
 * navigator from outside the activity. They make no null checks and need no call order; each call
 * overwrites the previous value of that one field.
 */
package app.splash2;

import com.coding.adventure.android.splash.view.SplashActivity;

import app.navigation.AppNavigator;

import app.splash.SplashRoute;

import events.EventSink;

import viewmodel.ViewModelFactory;

/**
 * Each method assigns one SplashActivity field directly.
 */
public final class SplashInjector {
  public static void injectViewModelFactory(SplashActivity target, ViewModelFactory<SplashViewModel> viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(SplashActivity target, EventSink logger) {
    target.logger = logger;
  }

  public static void injectRoute(SplashActivity target, SplashRoute route) {
    target.route = route;
  }

  public static void injectNavigator(SplashActivity target, AppNavigator navigator) {
    target.navigator = navigator;
  }
}
