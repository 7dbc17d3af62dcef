/*
 * Static setters that assign the practice adapter, navigator and CourseViewModel factory to
 * PracticesFragment's public fields. The fragment's getters throw while these fields are still
 * null.
 */
package app.lessons;

import app.navigation.AppNavigator;
import viewmodel.ViewModelFactory;

/** Dependency injection into PracticesFragment. */
public final class FragmentInjector {
    public static void injectAdapter(PracticesFragment instance, PracticeAdapter adapter)
        {instance.adapter = adapter;}

    public static void injectAppCoordinator(PracticesFragment instance, AppNavigator appCoordinator)
        {instance.appCoordinator = appCoordinator;}

    public static void injectViewModelFactory(PracticesFragment instance, ViewModelFactory<CourseViewModel> viewModelFactory)
        {instance.viewModelFactory = viewModelFactory;}
}
