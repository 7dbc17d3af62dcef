package app.splash2;

import com.coding.adventure.android.splash.view.SplashActivity;

import app.navigation.AppNavigator;

import app.splash.SplashRoute;

import events.EventSink;

import viewmodel.ViewModelFactory;

/**
 * Each method assigns one SplashActivity field directly. The method names do not always match the
 * field, for example injectBus sets viewModelFactory.
 */
public final class SplashInjector {
  public static void injectBus(SplashActivity target, ViewModelFactory<SplashViewModel> viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(SplashActivity target, EventSink logger) {
    target.logger = logger;
  }

  public static void injectRoute(SplashActivity target, SplashRoute route) {
    target.route = route;
  }

  public static void injectSettings(SplashActivity target, AppNavigator navigator) {
    target.navigator = navigator;
  }
}
