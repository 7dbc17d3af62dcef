/*
 * Shows an information screen bound to a PracticeViewModel, from which the user either continues
 * to practice or goes back. When the view model's navigation event emits a practice item, the
 * observer asks the navigator to open practice with the injected practice ids and that item's
 * state. The back button logs a cancel event and finishes the activity, and a screen view is
 * logged on each resume.
 */
package com.coding.adventure.android.course.view;

import activities.BaseActivity;

import app.analytics2.LessonsNotFinishedCancelEvent;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.events.RxExtensionsKt;

import app.course.PracticeIds;

import app.course.binding.CheckableButtonBinding;

import events.EventSink;
import events.ScreenViewEvent;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.lessons.PracticeViewModel;

import app.model.PracticeItem;

import app.navigation.AppNavigator;

import app.res.ids.LayoutIds;

import viewmodel.ViewModelFactory;

public final class LessonsNotFinishedInfoActivity extends BaseActivity {
    private static final ScreenViewEvent screenName;
    private static final LessonsNotFinishedCancelEvent backEvent;
    public ViewModelFactory<PracticeViewModel> viewModelFactory;
    public PracticeIds practiceIds;
    public EventSink logger;
    public AppNavigator appCoordinator;
    /**
     * Created on the first getViewModel call, in this activity's ViewModelStore, with the factory
     * read from viewModelFactory at that moment, so that field must be set by then.
     */
    private final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PracticeViewModel.class), new LessonsViewModelStoreProvider(this), new ViewModelFactoryProvider());

    static {
        // Both events are built once, when the class is initialised, and reused for every log
        // call.
        new Companion(null);
        screenName = new ScreenViewEvent("lessons not finished");
        backEvent = new LessonsNotFinishedCancelEvent();
    }

    public final ViewModelFactory<PracticeViewModel> getViewModelFactory() {
        ViewModelFactory<PracticeViewModel> factory = this.viewModelFactory;
        // Like the other getters, throws instead of returning null when injection has not set the
        // field.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return factory;
    }

    public final PracticeIds getPracticeIds() {
        PracticeIds ids = this.practiceIds;
        if (ids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("practiceIds");
        }

        return ids;
    }

    public final EventSink getLogger() {
        EventSink eventSink = this.logger;
        if (eventSink == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
        }

        return eventSink;
    }

    public final AppNavigator getAppCoordinator() {
        AppNavigator navigator = this.appCoordinator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appCoordinator");
        }

        return navigator;
    }

    private final PracticeViewModel getViewModel() {
        return (PracticeViewModel) this.viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be bound first, because the back button is looked up by id in it right
        // after.
        CheckableButtonBinding binding = DataBindingUtil.setContentView(
                this, LayoutIds.ACTIVITY_COURSE_LESSONS_NOT_FINISHED
        );
        binding.setViewModel(this.getViewModel());
        binding.setLifecycleOwner(this);
        this.findViewById(LayoutIds.BACK_BUTTON).setOnClickListener(view -> handleBackClick(this, view));
        this.setupObservers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs another screen view.
        this.getLogger().onEvent(screenName);
    }

    private final void setupObservers() {
        final class NotFinishedObserver extends Lambda implements Function1 {
            public final void invoke(PracticeItem practiceItem) {
                // Each non-null navigation item opens practice; practiceIds must be injected by
                // then or its getter throws.
                LessonsNotFinishedInfoActivity.this.getAppCoordinator().openPractice(LessonsNotFinishedInfoActivity.this.getPracticeIds(), practiceItem.getState());
            }

            @Override
            public Object invoke(Object item) {
                this.invoke((PracticeItem) item);
                return Unit.INSTANCE;
            }

            NotFinishedObserver() {
                super(1);
            }
        }

        RxExtensionsKt.observeNonNull(this.getViewModel().getNavigationEvent(), this, new NotFinishedObserver());
    }

    private static final void handleBackClick(LessonsNotFinishedInfoActivity activity, View view) {
        // Logs before finish, so the cancel event is sent even though the activity is closing.
        activity.getLogger().onEvent(backEvent);
        activity.finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Defers reading viewModelFactory until ViewModelLazy first needs the factory.
     */
    final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return LessonsNotFinishedInfoActivity.this.getViewModelFactory();
        }
    }
}
