/*
 * Static setters that each assign one field of a PracticeActivity: the logger, the view-model
 * factory or the pager adapter. They do no checks, so a null value is stored as it is.
 */
package app.practice;

import com.coding.adventure.android.practice.view.PracticeActivity;

import events.EventSink;

import viewmodel.ViewModelFactory;

public final class PracticeActivityInjector {
    public static void injectLogger(PracticeActivity instance, EventSink value) {
        instance.logger = value;
    }

    public static void injectViewModelFactory(PracticeActivity instance, ViewModelFactory<PracticeViewModel> value) {
        instance.viewModelFactory = value;
    }

    public static void injectPagerAdapter(PracticeActivity instance, PracticePagerAdapter value) {
        instance.practiceElementsAdapter = value;
    }
}
