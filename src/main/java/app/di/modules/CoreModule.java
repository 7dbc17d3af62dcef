/*
 * Builds three splash-related objects for the Factory classes in this package. Every call returns
 * a new instance, so any sharing has to come from the caller.
 */
package app.di.modules;

import android.app.Application;

import androidx.annotation.NonNull;

import app.navigation.AppNavigator;
import app.splash.CourseActivityLauncher;
import app.splash.CourseLauncher;
import app.splash.SplashPresenter;
import app.splash.SplashRoute;

import connectivity.InternetAvailabilityRepository;
import connectivity.InternetAvailabilityRepositoryImpl;

public final class CoreModule {

    @NonNull
    public SplashRoute provideRouter(@NonNull AppNavigator appCoordinator) {
        // The presenter is handed out as its SplashRoute type and wraps the navigator it is given.
        return new SplashPresenter(appCoordinator);
    }

    @NonNull
    public InternetAvailabilityRepository provideInternetAvailabilityRepository(@NonNull Application application) {
        return new InternetAvailabilityRepositoryImpl(application);
    }

    @NonNull
    public CourseLauncher provideLaunchNavigator() {
        return new CourseActivityLauncher();
    }

}
