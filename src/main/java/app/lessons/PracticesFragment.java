package app.lessons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.PracticeIds;
import app.events.RxExtensionsKt;
import app.events.SingleLiveEvent;
import app.model.PracticeItem;
import app.navigation.AppNavigator;
import app.res.ids.LayoutIds;
import app.res.ids.Layouts;
import app.viewmodel.ViewModelFactory;

import kd.k_2;

import nc.d_2;

import sc.a_2;

import wd.q_2;
import wd.v_2;

public final class PracticesFragment extends d_2 {

    private final k_2 viewModel;
    private final a_2 disposables;
    public AppNavigator appCoordinator;

    public ViewModelFactory<CourseViewModel> viewModelFactory;
    public PracticeAdapter adapter;

    public PracticesFragment() {
        // Хранилище ViewModel берётся у активности
        final vd.a_2<androidx.lifecycle.g0_2> owner = () -> {
            ComponentActivity activity = r1();
            q_2.d(activity, "requireActivity()");
            androidx.lifecycle.g0_2 store = activity.l();
            q_2.d(store, "requireActivity().viewModelStore");
            return store;
        };
        viewModel = androidx.fragment.app.a0_2.a(this, v_2.b(CourseViewModel.class), owner, () ->  getViewModelFactory());
        disposables = new a_2();

    }

    /**
     * The cast matches the class passed when the delegate was created; change both together.
     */
    private final CourseViewModel getViewModel() { return (CourseViewModel)viewModel.getValue(); }

    @Override
    public View w0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       q_2.e(inflater,"inflater");
        return inflater.inflate(Layouts.h, container, false);
    }

    /**
     * The event observers are set up inside the course callback, so no practice navigation happens
     * until a course has arrived, and each id pairs that course's id with the practice id.
     */
    private void observeCourseState() {
        RxExtensionsKt.observeNonNull(getViewModel().getCourseState(), this,  course -> {
            SingleLiveEvent<PracticeItem> events = getViewModel().getPracticeStateEvents();
            RxExtensionsKt.observeNonNull(events, PracticesFragment.this, (model) -> {
                AppNavigator navigator = PracticesFragment.this.getAppCoordinator();
                PracticeIds ids = new PracticeIds(course.getId(), model.getId());
                navigator.openPractice(ids, model.getState());
                return kd.b0_2.a;
            });
            // Locked practices open the not-finished info screen instead of the practice.
            events = getViewModel().getLockedPracticeEvents();
            RxExtensionsKt.observeNonNull(events, PracticesFragment.this, (model) -> {
                AppNavigator navigator = PracticesFragment.this.getAppCoordinator();
                PracticeIds ids = new PracticeIds(course.getId(), model.getId());
                navigator.showNotFinishedInfo(ids, model.getState());
                return kd.b0_2.a;
            });
            // The adapter receives the course's practice list on every course update.
            getAdapter().setPractices(course.getPractices());
            return kd.b0_2.a;
        });
    }

    @Override
    public void R0(View view, Bundle savedInstanceState) {
        q_2.e(view,"view");
        super.R0(view,savedInstanceState);
        View view_list = this.W();
        RecyclerView recyclerView = (RecyclerView)view_list.findViewById(LayoutIds.X);
        recyclerView.setAdapter(getAdapter());
        view_list = this.W();
        recyclerView = (RecyclerView)view_list.findViewById(LayoutIds.X);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.s1());
        recyclerView.setLayoutManager(linearLayoutManager);
        observeCourseState();
    }

    @Override
    public void x0() { disposables.f(); super.x0(); }

    /**
     * The injected fields are filled by FragmentInjector; these getters return null if it has not
     * run.
     */
    public final PracticeAdapter getAdapter() {
        PracticeAdapter practiceAdapter = adapter;
        if(practiceAdapter != null) {
            return practiceAdapter;
        } else {
            q_2.p("adapter");
            return null;
        }
    }

    public final AppNavigator getAppCoordinator() {
        AppNavigator appCoordinator = this.appCoordinator;
        if(appCoordinator == null) {
            q_2.p("appCoordinator");
            return null;
        } else {
            return appCoordinator;
        }
    }

    public final ViewModelFactory<CourseViewModel> getViewModelFactory() {
        ViewModelFactory<CourseViewModel> viewModelFactory = this.viewModelFactory;
        if(viewModelFactory == null) {
            q_2.p("viewModelFactory");
            return null;
        } else {
            return viewModelFactory;
        }
    }
}
