/*
 * Static setters that put the navigator, pager adapter, event sink and CourseViewModel factory
 * straight into CourseActivity's fields. Each one only assigns and does no null check.
 */
package app.lessons;

import com.coding.adventure.android.course.view.CourseActivity;

import events.EventSink;
import app.navigation.AppNavigator;
import viewmodel.ViewModelFactory;

/**
 * Dependency injection into CourseActivity.
 */
public final class CourseActivityInjector {
    public static void injectAppCoordinator(CourseActivity instance, AppNavigator appCoordinator)
        { instance.appCoordinator = appCoordinator; }

    public static void injectPagerAdapter(CourseActivity instance, CoursePagerAdapter pagerAdapter)
        { instance.courseElementsAdapter = pagerAdapter; }

    /**
     * The event sink passed as logger goes into the activity's logger field.
     */
    public static void injectTracker(CourseActivity instance,EventSink logger)
        { instance.logger = logger; }

    public static void injectViewModelFactory(CourseActivity instance,ViewModelFactory<CourseViewModel> viewModelFactory)
        { instance.viewModelFactory = viewModelFactory; }
}
