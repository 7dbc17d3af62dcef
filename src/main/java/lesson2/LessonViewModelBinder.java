package lesson2;

import events.EventSink;
import viewmodel.ViewModelFactory;

/**
 * Writes collaborators straight into LessonFragment fields; each call replaces the earlier value.
 */
public final class LessonViewModelBinder {
    public static void setLogger(LessonFragment lessonFragment, EventSink eventSink) {
        lessonFragment.logger = eventSink;
    }

    /**
     * Despite its name, this stores the view model factory on the fragment.
     */
    public static void setNavigator(LessonFragment lessonFragment, ViewModelFactory<LessonCheckViewModel> viewModelFactory) {
        lessonFragment.viewModelFactory = viewModelFactory;
    }
}
