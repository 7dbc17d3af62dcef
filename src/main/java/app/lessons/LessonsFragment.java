/*
 * Shows a course's lesson list by inflating a data-bound layout, attaching the injected
 * LessonListAdapter to a RecyclerView and feeding it each non-null course state from the view
 * model. On the first course state it also routes lesson clicks to AppNavigator.openLesson and the
 * adapter's share and feedback taps to the navigator's share and sendFeedback. The view model
 * factory, adapter and navigator are fields that LessonsFragmentBinder sets. The view model is
 * created lazily in the activity's ViewModelStore.
 */
package app.lessons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.LessonIds;
import app.course.binding.CourseListBinding;
import app.events.RxExtensionsKt;
import app.model.CourseItem;
import app.model.LessonItem;
import app.navigation.AppNavigator;
import app.res.ids.LayoutIds;
import res.StringIds;

import viewmodel.ViewModelFactory;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sharing.ShareType;

import support.CountChecksKt;

import text.ShareTextFormatter;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public final class LessonsFragment extends DaggerFragment {

    /**
     * These subscriptions are released in onDestroyView before the superclass call.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Injected fields; their getters throw until LessonsFragmentBinder has set them.
     */
    public ViewModelFactory<CourseViewModel> viewModelFactory;
    public  LessonListAdapter adapter;
    public AppNavigator appCoordinator;
    /**
     * Resolved on the first getValue; the instance initializer at the end of the class builds it.
     */
    private final Lazy viewModel;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // onCreateView has returned by now, so getView is non-null for setupRecyclerView, and the
        // adapter is attached before observeViewModel starts pushing lessons into it.
        setupRecyclerView();
        observeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        CourseListBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.courseList, container, false);

        // This first getViewModel call resolves the lazy view model, which reads viewModelFactory,
        // so that field must be injected already; DaggerFragment injects in onAttach.
        binding.setViewModel(getViewModel());
        // The view lifecycle owner ties bound observables to the view rather than to the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        this.subscriptions.dispose();
        super.onDestroyView();
    }

    private final void observeViewModel() {

        // Runs for each non-null course state, with this fragment as the observer owner.
        RxExtensionsKt.observeNonNull(getViewModel().getCourseState(), this,
                new Function1<CourseItem, Unit>() {
                    public void onCourseItem(CourseItem courseState) {
                        // The wiring block runs only while isZeroCount reports the subscriptions
                        // as empty. It adds two subscriptions of its own, so later course states
                        // skip it and only refresh the list.
                        if (CountChecksKt.isZeroCount(getSubscriptions(LessonsFragment.this))) {
                            // The lesson-click observer uses the fragment as its owner and is not
                            // held in subscriptions.
                            RxExtensionsKt.observeNonNull(requireViewModel(LessonsFragment.this).getLessonClicks(), LessonsFragment.this, new Function1<LessonItem, Unit>() {
                                public void onLessonSelected(LessonItem lesson) {

                                    AppNavigator appCoordinator = getAppCoordinator();
                                    // courseState is the state captured when this observer was
                                    // registered, so its id is paired with the tapped lesson's id.
                                    LessonIds lessonIds = new LessonIds(courseState.getId(), lesson.getId());
                                    appCoordinator.openLesson(lessonIds, lesson.getState());

                                }

                                @Override
                                public Unit invoke(LessonItem obj) {
                                    onLessonSelected(obj);
                                    return Unit.INSTANCE;
                                }
                            });
                            CompositeDisposable subscriptions = getSubscriptions(LessonsFragment.this);
                            Observable shareClicks = LessonsFragment.this.getAdapter().getShareClicks();
                            // The handlers are added to subscriptions so that onDestroyView releases them
                            // together.
                            subscriptions.add(shareClicks.subscribe((Consumer<Unit>) unit -> shareApp(LessonsFragment.this, unit)));
                            Observable feedbackClicks = LessonsFragment.this.getAdapter().getFeedbackClicks();
                            subscriptions.add(feedbackClicks.subscribe((Consumer<Unit>) unit -> sendFeedback(LessonsFragment.this, unit)));
                        }
                        // Runs on every course state, rebuilding the adapter's levels and rows.
                        LessonsFragment.this.getAdapter().setLessons(courseState.getLessons());
                    }

                    @Override
                    public Unit invoke(CourseItem obj) {
                        onCourseItem(obj);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Formats the share text with the context, then hands it to the navigator tagged as a course
     * share.
     */
    private static final void shareApp(LessonsFragment fragment, Unit unit) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppNavigator appCoordinator = fragment.getAppCoordinator();
        ShareType shareType = ShareType.COURSE;
        Context shareContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(shareContext, "requireContext()");
        String shareText = fragment.getString(StringIds.shareAppContentText);
        Intrinsics.checkNotNullExpressionValue(shareText, "getString(R.string.share_app_content_text)");
        appCoordinator.share(shareType, ShareTextFormatter.format(shareContext, shareText));

    }

    /**
     * Reads the subject and the body from string resources and passes both to the navigator.
     */
    private static final void sendFeedback(LessonsFragment fragment, Unit  unit) {

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppNavigator appCoordinator = fragment.getAppCoordinator();
        String subject = fragment.getString(StringIds.feedbackSubject);
        Intrinsics.checkNotNullExpressionValue(subject, "getString(R.string.feedback_subject)");
        String feedbackText = fragment.getString(StringIds.feedbackText);
        Intrinsics.checkNotNullExpressionValue(feedbackText, "getString(R.string.feedback_text)");
        appCoordinator.sendFeedback(subject, feedbackText);
    }

    private final CourseViewModel getViewModel() {
        return (CourseViewModel) viewModel.getValue();
    }

    /**
     * Both lookups find the same RecyclerView by id; the casts assume a view with that id exists
     * in the layout.
     */
    private final void setupRecyclerView() {

        View view = getView();
        ((RecyclerView) (view == null ? null : view.findViewById(LayoutIds.lessonsList))).setAdapter(
                getAdapter());

        view = getView();
        ((RecyclerView) (view != null ? view.findViewById(LayoutIds.lessonsList) : null)).setLayoutManager(
                new LinearLayoutManager(requireContext()));
    }

    /**
     * Throws through Intrinsics while the field is still null, so the trailing return is never
     * reached.
     */
    public final LessonListAdapter getAdapter() {
        LessonListAdapter lessonListAdapter = this.adapter;
        if (lessonListAdapter != null) {
            return lessonListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final AppNavigator getAppCoordinator() {
        AppNavigator appNavigator = this.appCoordinator;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appCoordinator");
        return null;
    }

    /**
     * Static accessors let the anonymous classes in observeViewModel reach these private members.
     */
    public static final CourseViewModel requireViewModel(LessonsFragment fragment) {
        return fragment.getViewModel();
    }
    public static final CompositeDisposable getSubscriptions(LessonsFragment fragment) {
        return fragment.subscriptions;
    }

    public final ViewModelFactory<CourseViewModel> getViewModelFactory() {
        ViewModelFactory<CourseViewModel> viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Supplies the injected factory lazily, so it is read only when the view model is first
     * created.
     */
    private final class ViewModelFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public ViewModelFactoryGetter() {
            super(0);
        }

        @Override
        public ViewModelProvider.Factory invoke() {
            return getViewModelFactory();
        }
    }


    {

        // The view model lives in the activity's ViewModelStore, so it outlives this fragment's
        // view. It is shared with anything else that reads CourseViewModel from that store, and it
        // is created with the default creation extras and the factory from ViewModelFactoryGetter.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                FragmentActivity fragmentActivity = LessonsFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                ViewModelStore viewModelStore = fragmentActivity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }, () -> getDefaultViewModelCreationExtras(), new ViewModelFactoryGetter());




    }


}
