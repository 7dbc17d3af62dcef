/*
 * Assigns the fragment's three injectable fields, the view model factory, the list adapter and the
 * navigator, from outside the class; the fragment's getters throw until each one has been set.
 */
package app.lessons;

import app.navigation.AppNavigator;

import viewmodel.ViewModelFactory;

public final class LessonsFragmentBinder {

    public static void setViewModelFactory(LessonsFragment fragment, ViewModelFactory<CourseViewModel> viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void setAdapter(LessonsFragment fragment, LessonListAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setAppCoordinator(LessonsFragment fragment, AppNavigator appCoordinator) {
        fragment.appCoordinator = appCoordinator;
    }

}
