/*
 * Shows the course's practices in a vertical list and turns practice events into navigation. It
 * shares CourseViewModel through the activity's ViewModelStore, built by the injected factory, so
 * it sees the same course state and events as the activity. Each non-null course update rebinds
 * the two practice event observers with that course's id and hands the practices to the adapter.
 * An open-practice event opens the practice, and a locked event shows the not-finished info
 * screen. The injected fields must be set before first use, because their getters throw otherwise.
 */
package app.lessons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.PracticeIds;
import app.events.RxExtensionsKt;
import app.events.SingleLiveEvent;
import app.model.PracticeItem;
import app.navigation.AppNavigator;
import app.res.ids.LayoutIds;
import app.res.ids.Layouts;
import viewmodel.ViewModelFactory;

import dagger.android.support.DaggerFragment;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PracticesFragment extends DaggerFragment {

    /**
     * Resolved on the first getViewModel call, when the factory lambda runs, so viewModelFactory
     * must be injected by then.
     */
    private final Lazy viewModel;
    private final CompositeDisposable disposables;
    public AppNavigator appCoordinator;

    public ViewModelFactory<CourseViewModel> viewModelFactory;
    public PracticeAdapter adapter;

    public PracticesFragment() {
        // The ViewModel store is taken from the activity.
        final Function0<ViewModelStore> owner = () -> {
            ComponentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ViewModelStore store = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
        };
        // Creation extras come from the fragment's defaults, while the store is the activity's.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseViewModel.class), owner, () -> getDefaultViewModelCreationExtras(), () ->  getViewModelFactory());
        disposables = new CompositeDisposable();

    }

    /**
     * The first call creates the model, or fetches the one already in the activity's store.
     */
    private final CourseViewModel getViewModel() { return (CourseViewModel)viewModel.getValue(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       Intrinsics.checkNotNullParameter(inflater,"inflater");
        return inflater.inflate(Layouts.fragment_practices, container, false);
    }

    /**
     * Observers are re-registered for each course so the lambdas capture its id. Both the event
     * observers and the course observer use the fragment as lifecycle owner.
     */
    private void observeCourseState() {
        RxExtensionsKt.observeNonNull(getViewModel().getCourseState(), this,  course -> {
            SingleLiveEvent<PracticeItem> events = getViewModel().getPracticeStateEvents();
            // An earlier course's observers go, so an event is handled once, with this course.
            events.removeObservers(PracticesFragment.this);
            RxExtensionsKt.observeNonNull(events, PracticesFragment.this, (model) -> {
                AppNavigator navigator = PracticesFragment.this.getAppCoordinator();
                // The practice ids pair the course id captured for this update with the clicked
                // practice's id, and the practice's state is passed along.
                PracticeIds ids = new PracticeIds(course.getId(), model.getId());
                navigator.openPractice(ids, model.getState());
                return Unit.INSTANCE;
            });
            // The same replacement is done for locked events, which lead to the not-finished info
            // screen instead of the practice.
            events = getViewModel().getLockedPracticeEvents();
            events.removeObservers(PracticesFragment.this);
            RxExtensionsKt.observeNonNull(events, PracticesFragment.this, (model) -> {
                AppNavigator navigator = PracticesFragment.this.getAppCoordinator();
                PracticeIds ids = new PracticeIds(course.getId(), model.getId());
                navigator.showNotFinishedInfo(ids, model.getState());
                return Unit.INSTANCE;
            });
            // The adapter gets the practice list of every course update, including ones with no
            // practices.
            getAdapter().setPractices(course.getPractices());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,"view");
        super.onViewCreated(view,savedInstanceState);
        // getView returns the view built in onCreateView. The list gets the injected adapter and a
        // vertical LinearLayoutManager before observing starts, so course updates land in a bound
        // list.
        View root = this.getView();
        RecyclerView recyclerView = root.findViewById(LayoutIds.practicesList);
        recyclerView.setAdapter(getAdapter());
        root = this.getView();
        recyclerView = root.findViewById(LayoutIds.practicesList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        observeCourseState();
    }

    /**
     * Disposes the fragment's composite before the view is torn down.
     */
    @Override
    public void onDestroyView() { disposables.dispose(); super.onDestroyView(); }

    /**
     * Throws UninitializedPropertyAccessException when the adapter was not injected; the null
     * return is never reached.
     */
    public final PracticeAdapter getAdapter() {
        PracticeAdapter practiceAdapter = adapter;
        if(practiceAdapter != null) {
            return practiceAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return null;
        }
    }

    /**
     * Same pattern: the navigator must be injected before any practice event arrives.
     */
    public final AppNavigator getAppCoordinator() {
        AppNavigator appCoordinator = this.appCoordinator;
        if(appCoordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appCoordinator");
            return null;
        } else {
            return appCoordinator;
        }
    }

    /**
     * Called from the view model lazy, so a missing factory surfaces at the first getViewModel
     * call.
     */
    public final ViewModelFactory<CourseViewModel> getViewModelFactory() {
        ViewModelFactory<CourseViewModel> viewModelFactory = this.viewModelFactory;
        if(viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            return null;
        } else {
            return viewModelFactory;
        }
    }
}
