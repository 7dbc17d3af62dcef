/*
 * Shows a course screen: a ViewPager2 of lesson and practice pages kept in step with a
 * BubbleTabBar, plus the course description and an exit button. Injected fields supply the
 * view-model factory, pager adapter, event logger and navigator. The view model is created lazily
 * on first use and kept in this activity's ViewModelStore. onCreate binds the layout to the view
 * model, then wires observers and tabs, and onResume logs a screen view each time the screen
 * returns to the foreground.
 */
package com.coding.adventure.android.course.view;

import activities.BaseActivity;

import app.analytics2.SettingsTapEvent;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import bindingadapters.BindingAdapters;

import bubble.OnBubbleClickListener;

import com.coding.adventure.android.course.view.bubblebar.BubbleTabBar;

import app.events.RxExtensionsKt;

import app.course.binding.CourseBubbleBinding;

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

import app.lessons.CoursePagerAdapter;
import app.lessons.CourseViewModel;

import app.model.CourseItem;

import app.navigation.AppNavigator;

import app.res.ids.LayoutIds;

import viewmodel.ViewModelFactory;

public final class CourseActivity extends BaseActivity {
    private static final ScreenViewEvent screenName;
    private static final SettingsTapEvent settingsTapEvent;
    /**
     * The injected fields are read only through the getters below, which throw while a field is
     * still null.
     */
    public ViewModelFactory<CourseViewModel> viewModelFactory;
    public CoursePagerAdapter courseElementsAdapter;
    public EventSink logger;
    public AppNavigator appCoordinator;
    /**
     * Nothing is created until getViewModel first calls getValue; the factory provider reads
     * viewModelFactory only then, so that field must be set before the first call.
     */
    private final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CourseViewModel.class), new CourseViewModelStoreProvider(this), new ViewModelFactoryProvider());
    /**
     * Pager-to-tab half of the two-way link: every page change, whether swiped or set by a bubble
     * click, selects the bubble at the same position.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            BubbleTabBar bubbleTabBar = CourseActivity.this.findViewById(LayoutIds.BUBBLE_TAB_BAR);
            BubbleTabBar.setSelected$default(bubbleTabBar, position, false, 2, null);
        }
    };

    static {
        // Companion has no members, and the instance built here is not kept.
        new Companion(null);
        screenName = new ScreenViewEvent("course");
        settingsTapEvent = new SettingsTapEvent();
    }

    public final ViewModelFactory<CourseViewModel> getViewModelFactory() {
        ViewModelFactory<CourseViewModel> factory = this.viewModelFactory;
        if (factory == null) {
            // Throws when injection has not set the field, so the return is reached only with a
            // non-null factory.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return factory;
    }

    public final CoursePagerAdapter getCourseElementsAdapter() {
        CoursePagerAdapter adapter = this.courseElementsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseElementsAdapter");
        }

        return adapter;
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

    private final CourseViewModel getViewModel() {
        return (CourseViewModel) this.viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before setupObservers and setupTabs, which look up its views by
        // id.
        final CourseBubbleBinding binding = (CourseBubbleBinding) DataBindingUtil.setContentView(
                this, LayoutIds.ACTIVITY_COURSE
        );
        binding.setViewModel(this.getViewModel());
        // Lets the binding follow this activity's lifecycle when it observes the view model.
        binding.setLifecycleOwner(this);
        this.setupObservers();
        this.setupTabs();
    }

    private final void setupObservers() {
        final class CourseStateObserver extends Lambda implements Function1 {
            CourseStateObserver() {
                super(1);
            }

            /**
             * Called with each non-null course state; only the description is copied to the
             * screen.
             */
            public final void invoke(CourseItem courseItem) {
                AppCompatTextView descriptionTextView = CourseActivity.this.findViewById(LayoutIds.DESCRIPTION_TEXT);
                descriptionTextView.setText(courseItem.getDescription());
            }

            @Override
            public Object invoke(Object o) {
                invoke((CourseItem) o);
                return Unit.INSTANCE;
            }
        }
        RxExtensionsKt.observeNonNull(this.getViewModel().getCourseState(), this, new CourseStateObserver());
        final class PracticeAvailabilityObserver extends Lambda implements Function1 {
            PracticeAvailabilityObserver() {
                super(1);
            }

            public final void invoke(Boolean isPracticeAvailable) {
                BubbleTabBar bubbleTabBar = CourseActivity.this.findViewById(LayoutIds.BUBBLE_TAB_BAR);
                // The tab bar is shown only when practice exists, and the adapter is given the
                // same flag.
                BindingAdapters.setVisible(bubbleTabBar, isPracticeAvailable.booleanValue());
                CourseActivity.this.getCourseElementsAdapter().setShowPractice(isPracticeAvailable.booleanValue());
                // Adds the practice page at index 1 only while the adapter holds just the lessons
                // page, so repeated true values never add a second practice page.
                if (isPracticeAvailable.booleanValue() && CourseActivity.this.getCourseElementsAdapter().getItemCount() == 1) {
                    CourseActivity.this.getCourseElementsAdapter().addPracticePage(1);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        RxExtensionsKt.observeNonNull(this.getViewModel().getHasPractices(), this, new PracticeAvailabilityObserver());
        AppCompatImageButton exitButton = this.findViewById(LayoutIds.EXIT_BUTTON);
        exitButton.setOnClickListener(view -> onExitClicked(this, view));
    }

    private static final void onExitClicked(CourseActivity activity, View view) {
        // Opens the info screen, then logs settingsTapEvent.
        activity.getAppCoordinator().openInfo();
        activity.getLogger().onEvent(settingsTapEvent);
    }

    private final void setupTabs() {
        ((ViewPager2) this.findViewById(LayoutIds.VIEW_PAGER)).setAdapter(this.getCourseElementsAdapter());
        ((ViewPager2) this.findViewById(LayoutIds.VIEW_PAGER)).registerOnPageChangeCallback(this.pageChangeListener);
        ((BubbleTabBar) this.findViewById(LayoutIds.BUBBLE_TAB_BAR)).addBubbleListener(new OnBubbleClickListener() {
            @Override
            public void onBubbleClick(int bubbleId) {
                ViewPager2 viewPager = CourseActivity.this.findViewById(LayoutIds.VIEW_PAGER);
                int page;
                if (bubbleId == LayoutIds.TAB_LESSONS) {
                    page = 0;
                } else {
                    if (bubbleId != LayoutIds.TAB_PRACTICE) {
                        // Any other bubble id throws, so a new tab needs its own branch here.
                        throw new RuntimeException("Unexpected error due to invalid bubble id.");
                    }

                    page = 1;
                }

                viewPager.setCurrentItem(page);
            }
        });
    }

    @Override
    protected void onDestroy() {
        ((ViewPager2) this.findViewById(LayoutIds.VIEW_PAGER)).unregisterOnPageChangeCallback(this.pageChangeListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, not only on first creation, so coming back from another screen
        // counts again.
        this.getLogger().onEvent(screenName);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Supplies the injected factory to ViewModelLazy only when the view model is first needed, not
     * at field initialisation, when the field is still null.
     */
    final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return CourseActivity.this.getViewModelFactory();
        }
    }
}
