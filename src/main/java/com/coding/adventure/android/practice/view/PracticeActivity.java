/*
 * Shows a two-tab practice pager bound to a PracticeViewModel. The view model is created lazily
 * through ViewModelLazy, whose factory comes from viewModelFactory, so that field must be set
 * before the view model is first read. onCreate inflates the layout with data binding, hands it
 * the view model, connects the ViewPager2 to the TabLayout and finishes the activity whenever the
 * view model's event queue emits. Each onResume logs a practice screen-view event.
 */
package com.coding.adventure.android.practice.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.ActivityPracticeBinding;

import events.EventSink;
import events.ScreenViewEvent;

import viewmodel.ViewModelFactory;

import app.practice.PracticePagerAdapter;
import app.practice.PracticeViewModel;

import res.Ids;
import res.Layouts;
import res.Strings;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PracticeActivity extends DaggerAppCompatActivity {

    /**
     * Set from outside the class. Each getter below passes the field name to Intrinsics.throwUninitializedPropertyAccessException when the field
     * is null.
     */
    public ViewModelFactory<PracticeViewModel> viewModelFactory;

    /**
     * Supplies the pager pages; read through its null-checking getter in setupViewPager.
     */
    public PracticePagerAdapter practiceElementsAdapter;

    /**
     * Receives PRACTICE_EVENT on every resume.
     */
    public EventSink logger;

    /**
     * One event instance shared by every activity instance, built once in the static block.
     */
    private static final ScreenViewEvent PRACTICE_EVENT;

    static {
        new Companion(null);
        PRACTICE_EVENT = new ScreenViewEvent("practice");
    }

    /**
     * getValue creates the PracticeViewModel on first call and returns the same instance
     * afterwards.
     */
    private final Lazy viewModel;
    public PracticeActivity() {
        // Wraps getViewModelFactory so the field is read only when the view model is first
        // requested, not in the constructor where it is still null.
        final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return getViewModelFactory();
            }
        }

        final Function0<ViewModelProvider.Factory> viewModelFactoryProvider = new ViewModelFactoryProvider();
        this.viewModel =  new  ViewModelLazy(
                Reflection.getOrCreateKotlinClass(PracticeViewModel.class), new PracticeViewModelStoreProvider(this),
                viewModelFactoryProvider
        );
    }

    /**
     * Maps a pager position to its tab label by PracticePage ordinal: 0 gives the theory string
     * and 1 the exercise string.
     */
    private final String getPageTitle(int position) {
        String result;
        if(position == PracticePage.Theory.ordinal()) {
            result = getResources().getString(Strings.theoryTab);
        } else if(position == PracticePage.Exercise.ordinal()) {
            result = getResources().getString(Strings.exerciseTab);
        }  else {
            // A position such as 2 throws, so the adapter must never report more pages than the
            // two PracticePage constants.
            throw new RuntimeException("Unexpected error due to invalid page position.");
        }
        return result;
    }

    private final PracticeViewModel getViewModel() {
        // Cast is needed because the holder is typed Lazy.
        return (PracticeViewModel) this.viewModel.getValue();
    }


    private final void observeFinishEvent() {
        // Any emission finishes the activity, whatever its Unit payload; the observation is tied
        // to this activity as lifecycle owner.
        this.getViewModel().getEventQueue().observe(this, event -> finishActivity(this, event));
    }

    /**
     * Static target of the observer lambda, with the activity passed in explicitly as this$0.
     */
    private static final void finishActivity(PracticeActivity this$0, Unit it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    private final void setupViewPager() {
        // One id serves the adapter, the offscreen limit and the mediator, so all three act on the
        // same ViewPager2.
        int viewPagerId = Ids.viewPager;
        ((ViewPager2) findViewById(viewPagerId)).setAdapter(this.getPracticeElementsAdapter());
        ((ViewPager2) findViewById(viewPagerId)).setOffscreenPageLimit(1);
        // The mediator calls configureTab for each position to set that tab's label.
        TabLayoutMediator mediator = new TabLayoutMediator(
                findViewById(Ids.tabLayout), findViewById(viewPagerId),
                (tab, position) -> configureTab(this, tab, position)
        );
        // attach must follow setAdapter above, since it builds the tabs from the adapter's items.
        mediator.attach();
    }

    private static final void configureTab(PracticeActivity this$0, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(this$0.getPageTitle(position));
    }

    /**
     * Throws instead of returning null when the field was never set; the other two getters follow
     * the same rule.
     */
    public final EventSink getLogger() {
        EventSink logger = this.logger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
        }

        return logger;
    }

    public final PracticePagerAdapter getPracticeElementsAdapter() {
        PracticePagerAdapter adapter = this.practiceElementsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("practiceElementsAdapter");
        }

        return adapter;
    }

    public final ViewModelFactory<PracticeViewModel> getViewModelFactory() {
        ViewModelFactory<PracticeViewModel> factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return factory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPracticeBinding binding = DataBindingUtil.setContentView(this, Layouts.activityPractice);
        // First read of the view model, so the lazy factory provider runs here, after
        // super.onCreate.
        binding.setViewModel(this.getViewModel());
        // Lets the binding observe lifecycle-aware values exposed by the view model.
        binding.setLifecycleOwner(this);
        // Must run after setContentView, because it finds the pager and tab views by id in the
        // inflated layout.
        this.setupViewPager();
        this.observeFinishEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs on every resume, including returns to this screen, not only on first creation.
        this.getLogger().onEvent(PRACTICE_EVENT);
    }

    /**
     * Instantiated once in the static initializer and declares no members besides its two
     * constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        // Constructor taking the default-constructor marker; only delegates.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
