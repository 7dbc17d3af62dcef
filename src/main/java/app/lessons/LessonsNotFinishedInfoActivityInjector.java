/*
 * Static setters for LessonsNotFinishedInfoActivity's navigator, event sink, practice ids and
 * PracticeViewModel factory. Each assigns the field directly with no null check.
 */
package app.lessons;

import com.coding.adventure.android.course.view.LessonsNotFinishedInfoActivity;

import app.course.PracticeIds;
import events.EventSink;
import app.navigation.AppNavigator;
import viewmodel.ViewModelFactory;

/**
 * Dependency injection into LessonsNotFinishedInfoActivity.
 */
public final class LessonsNotFinishedInfoActivityInjector
{
    public static void injectAppCoordinator(LessonsNotFinishedInfoActivity instance, AppNavigator appCoordinator)
    { instance.appCoordinator = appCoordinator; }

    /**
     * The event sink passed in is stored in the activity's logger field.
     */
    public static void injectTracker(LessonsNotFinishedInfoActivity instance,EventSink logger)
    {
        instance.logger = logger;
    }

    public static void injectPracticeIds(LessonsNotFinishedInfoActivity instance,PracticeIds practiceIds)
    { instance.practiceIds = practiceIds; }

    public static void injectViewModelFactory(LessonsNotFinishedInfoActivity instance, ViewModelFactory<PracticeViewModel> viewModelFactory)
    { instance.viewModelFactory = viewModelFactory; }
}
