/*
 * Injection helpers that write the view model factory and the event logger straight into a
 * LessonActivity's fields; each call overwrites what the field held.
 */
package app.lesson2;

import com.coding.adventure.android.lesson.view.LessonActivity;

import events.EventSink;
import viewmodel.ViewModelFactory;

public final class LessonActivityBinder {

    public static void setViewModelFactory(
            LessonActivity instance,
            ViewModelFactory<LessonViewModel> viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setLogger(
            LessonActivity instance,
            EventSink logger
    ) {
        instance.logger = logger;
    }
}
