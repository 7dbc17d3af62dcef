/*
 * Static setters that place a logger and a view-model factory into a LessonFragment's fields from
 * outside the fragment.
 */
package lesson2;

import events.EventSink;
import viewmodel.ViewModelFactory;

public final class LessonViewModelBinder {
    public static void setLogger(LessonFragment lessonFragment, EventSink eventSink) {
        lessonFragment.logger = eventSink;
    }

    public static void setViewModelFactory(LessonFragment lessonFragment, ViewModelFactory<LessonCheckViewModel> viewModelFactory) {
        lessonFragment.viewModelFactory = viewModelFactory;
    }
}
