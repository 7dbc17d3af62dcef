package com.coding.adventure.android.course.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import app.billing.CountdownRepository;
import app.billing.SubscriptionManager;
import app.course.CourseProgressStore;
import app.course.CourseState;
import app.course.LessonIds;
import app.di.DataModule;
import app.injection.CourseActivityArgsFactory;
import app.injection.CourseActivitySubcomponent;
import app.injection.CourseFragmentManagerFactory;
import app.injection.CourseLifecycleFactory;
import app.injection.CourseModule;
import app.injection.CourseRepositoryFactory;
import app.injection.CourseRepositoryFactoryFactory;
import app.injection.CourseRouterFactory;
import app.injection.CourseStateUseCaseFactory;
import app.injection.CourseSubcomponent;
import app.injection.CourseViewModelFactory;
import app.injection.LessonClickHandlerFactory;
import app.injection.LessonClickModule;
import app.injection.LessonsNotFinishedInfoFactory;
import app.injection.LessonsNotFinishedInfoSubcomponent;
import app.injection.LessonsNotFinishedModule;
import app.injection.PracticeIdsFactory;
import app.injection.PracticeItemModule;
import app.injection.PracticeItemPresenterFactory;
import app.injection.PracticeSubcomponent;
import app.lessons.CourseActivityInjector;
import app.lessons.CourseIntentLauncher;
import app.lessons.CoursePagerAdapter;
import app.lessons.FragmentInjector;
import app.lessons.LessonsFragment;
import app.lessons.LessonsFragmentBinder;
import app.lessons.LessonsNotFinishedInfoActivityInjector;
import app.lessons.PracticesFragment;
import app.model.LessonItem;
import app.model.PracticeItem;
import app.navigation.AppNavigator;
import app.relay.DualEventRelay;
import app.relay.EventRelay;
import app.res.ids.LayoutIds;
import countdown.CountdownStateVerifier;
import course.NotFinishedLessonStore;
import course.PrefsNotFinishedLessonStore;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import events.EventSink;
import io.reactivex.Observable;
import kotlin.Pair;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import subscription.SubscriptionState;
import support.DeviceLanguageProvider;
import viewmodel.ViewModelFactory;

/**
 * Test application that injects the course screens through their own modules, factories and field
 * injectors, the way the app component does. Outside the course screens: no subscription, no
 * countdowns; analytics events and navigator calls are recorded.
 */
public class CourseScreenTestApp extends Application implements HasAndroidInjector {
    private final DataModule data = new DataModule();
    private final CourseModule courseModule = new CourseModule();
    private final LessonsNotFinishedModule notFinishedModule = new LessonsNotFinishedModule();
    private final EventRelay<LessonItem> lessonClicks = new DualEventRelay<>();
    private final EventRelay<PracticeItem> practiceClicks = new DualEventRelay<>();
    /** Analytics event names, in order. */
    public final List<String> events = new ArrayList<>();
    /** Navigator calls as "method [arguments]", a state by its class name. */
    public final List<String> navigation = new ArrayList<>();
    public CourseProgressStore progress;
    public NotFinishedLessonStore notFinishedStore;
    private DispatchingAndroidInjector<Object> injector;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = data.provideSharedPreferences(this);
        progress = new CourseProgressStore(prefs, data.provideJsonParser());
        notFinishedStore = new PrefsNotFinishedLessonStore(prefs);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(CourseActivity.class, () -> (CourseActivitySubcomponent.CourseActivitySubcomponentBuilder)
                activity -> (CourseActivitySubcomponent) this::injectCourse);
        injectors.put(LessonsFragment.class, () -> (CourseSubcomponent.CourseSubcomponentBuilder)
                fragment -> (CourseSubcomponent) this::injectLessons);
        injectors.put(PracticesFragment.class, () -> (PracticeSubcomponent.PracticeSubcomponentBuilder)
                fragment -> (PracticeSubcomponent) this::injectPractices);
        injectors.put(LessonsNotFinishedInfoActivity.class, () -> (LessonsNotFinishedInfoSubcomponent.LessonsNotFinishedInfoSubcomponentBuilder)
                activity -> (LessonsNotFinishedInfoSubcomponent) this::injectNotFinished);
        injector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    public static CourseScreenTestApp get() {
        return (CourseScreenTestApp) RuntimeEnvironment.getApplication();
    }

    /** Runs what the main looper has queued for the next half second, frames included. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Opens the course screen of the sample course with its first lessons done. */
    public CourseActivity openCourse(int lessonsDone) {
        for (int i = 1; i <= lessonsDone; i++) {
            progress.saveLessonProgress(new LessonIds("_course_java_1", "java_lesson_" + i));
        }
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class,
                new CourseIntentLauncher("_course_java_1").createIntent(this)).setup().get();
        settle();
        return activity;
    }

    /** The item view at a position of a list, scrolled into view. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Shows the practices page and returns its list. */
    public static RecyclerView practices(CourseActivity activity) {
        activity.findViewById(LayoutIds.TAB_PRACTICE).performClick();
        settle();
        return activity.findViewById(LayoutIds.X);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    private final EventSink sink = new EventSink() {
        @Override
        public void onScreenName(String screenClassName) {
        }

        @Override
        public void onEvent(events.AnalyticsEvent event) {
            events.add(event.getName());
        }
    };

    private final AppNavigator navigator = (AppNavigator) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{AppNavigator.class}, (proxy, method, args) -> {
                List<String> shown = new ArrayList<>();
                for (Object arg : args == null ? new Object[0] : args) {
                    shown.add(arg instanceof CourseState ? arg.getClass().getSimpleName() : String.valueOf(arg));
                }
                navigation.add(method.getName() + " " + shown);
                return null;
            });

    private final SubscriptionManager billing = (SubscriptionManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{SubscriptionManager.class}, (proxy, method, args) -> Observable.just(SubscriptionState.INACTIVE));

    private final CountdownRepository countdowns = (CountdownRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{CountdownRepository.class}, (proxy, method, args) -> Observable.just(new Pair<>(true, Collections.emptyList())));

    private final CountdownStateVerifier verifier = courseId -> Observable.never();

    private void injectCourse(CourseActivity activity) {
        CourseViewModelFactory viewModels = CourseViewModelFactory.create(courseModule,
                CourseStateUseCaseFactory.create(courseModule,
                        CourseRepositoryFactory.create(courseModule, data::provideSecureStore,
                                CourseRepositoryFactoryFactory.create(courseModule, this::getAssets, data::provideJsonParser)),
                        () -> progress, () -> countdowns, () -> billing, DeviceLanguageProvider::new),
                () -> progress, () -> billing, () -> verifier, () -> lessonClicks, () -> practiceClicks,
                () -> notFinishedStore, CourseActivityArgsFactory.create(courseModule, () -> activity));
        CourseActivityInjector.injectViewModelFactory(activity, new ViewModelFactory<>(viewModels));
        CourseActivityInjector.injectPagerAdapter(activity, new CoursePagerAdapter(
                CourseFragmentManagerFactory.provideFragmentManager(courseModule, activity),
                CourseLifecycleFactory.provideLifecycle(courseModule, activity)));
        CourseActivityInjector.injectTracker(activity, sink);
        CourseActivityInjector.injectAppCoordinator(activity, navigator);
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector);
    }

    private void injectLessons(LessonsFragment fragment) {
        LessonsFragmentBinder.setViewModelFactory(fragment, ((CourseActivity) fragment.requireActivity()).getViewModelFactory());
        LessonsFragmentBinder.setAdapter(fragment, LessonClickHandlerFactory.provideLessonClickHandler(new LessonClickModule(), sink, lessonClicks));
        LessonsFragmentBinder.setAppCoordinator(fragment, navigator);
    }

    private void injectPractices(PracticesFragment fragment) {
        FragmentInjector.injectViewModelFactory(fragment, ((CourseActivity) fragment.requireActivity()).getViewModelFactory());
        FragmentInjector.injectAdapter(fragment, CourseRouterFactory.provideCourseRouter(new PracticeItemModule(), sink, practiceClicks));
        FragmentInjector.injectAppCoordinator(fragment, navigator);
    }

    private void injectNotFinished(LessonsNotFinishedInfoActivity activity) {
        LessonsNotFinishedInfoActivityInjector.injectViewModelFactory(activity, new ViewModelFactory<>(
                PracticeItemPresenterFactory.create(notFinishedModule, () -> practiceClicks, () -> notFinishedStore)));
        LessonsNotFinishedInfoActivityInjector.injectRepository(activity, PracticeIdsFactory.create(notFinishedModule,
                LessonsNotFinishedInfoFactory.create(notFinishedModule, () -> activity)).get());
        LessonsNotFinishedInfoActivityInjector.injectTracker(activity, sink);
        LessonsNotFinishedInfoActivityInjector.injectAppCoordinator(activity, navigator);
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector);
    }
}
