package com.coding.adventure.android.practice.view;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import app.course.CourseProgressStore;
import app.course.CourseState;
import app.course.LessonIds;
import app.course.PracticeIds;
import app.di.DataModule;
import app.di.app.AppModule;
import app.di.app.AppModuleRatingStoreFactory;
import app.di.practice.PracticeModule;
import app.di.practice.PracticeModuleArgsFactory;
import app.di.practice.PracticeModuleEventBusFactory;
import app.di.practice.PracticeModuleFragmentManagerFactory;
import app.di.practice.PracticeModuleGsonFactory;
import app.di.practice.PracticeModuleLessonStepRepositoryFactory;
import app.di.practice.PracticeModuleLifecycleFactory;
import app.di.practice.PracticeModulePracticeDetailsUseCaseFactory;
import app.di.practice.PracticeModulePracticeIdsFactory;
import app.di.practice.PracticeModulePracticeRepositoryFactory;
import app.di.practice.PracticeModulePresenterFactory;
import app.di.practice.PracticeModuleProgressKeysFactory;
import app.di.practice.PracticeModuleStepCompletionHandlerFactory;
import app.exercise.ExerciseFragment;
import app.exercise.ExerciseViewModelInjector;
import app.lesson.event.LessonEvent;
import app.lesson.provider.LessonStarterFactory;
import app.lesson.provider.StrategyProviderFactory;
import app.lesson2.LessonProgressCounts;
import app.navigation.AppNavigator;
import app.practice.PracticeActivityInjector;
import app.practice.PracticeLaunchArgs;
import app.practice.PracticePagerAdapter;
import app.relay.EventRelay;
import app.theory.SettingsModel;
import app.theory.TheoryPresenterModule;
import app.theory.TheoryPresenterModuleFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import events.AnalyticsEvent;
import events.EventSink;
import lesson.fetch.LessonCallbacks;
import paywall.PaywallIds;
import practice.PracticeNavigator;
import practice.PracticeNavigatorImpl;
import sharing.ShareType;
import viewmodel.ViewModelFactory;

/**
 * Test application that injects the practice screen the way the app component does: through the
 * practice module and its factories, one lesson-event relay and one step holder per activity, and
 * the two step fragments through the activity's injector.
 */
public class PracticeTestApp extends Application implements HasAndroidInjector {
    public final List<AnalyticsEvent> events = new ArrayList<>();
    public final EventSink sink = new EventSink() {
        @Override
        public void onScreenName(String screenName) {
        }

        @Override
        public void onEvent(AnalyticsEvent event) {
            events.add(event);
        }
    };
    private final DataModule dataModule = new DataModule();
    private final Provider<LessonProgressCounts> counts = AppModuleRatingStoreFactory.create(new AppModule());
    private final PracticeNavigator practiceNavigator = new PracticeNavigatorImpl();
    private Provider<SharedPreferences> prefs;
    private Provider<CourseProgressStore> progress;
    private Activity current;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = DoubleCheck.provider(() -> dataModule.provideSharedPreferences(this));
        progress = DoubleCheck.provider(() -> new CourseProgressStore(prefs.get(), dataModule.provideJsonParser()));
    }

    public CourseProgressStore progress() {
        return progress.get();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        factories.put(PracticeActivity.class, () -> (AndroidInjector.Factory<PracticeActivity>) activity -> this::injectPractice);
        return DispatchingAndroidInjector_Factory.newInstance(factories, Collections.emptyMap());
    }

    private void injectPractice(PracticeActivity activity) {
        current = activity;
        PracticeModule module = new PracticeModule();
        Provider<PracticeActivity> self = () -> activity;
        Provider<PracticeLaunchArgs> args = PracticeModuleArgsFactory.create(module, self);
        Provider<PracticeIds> ids = DoubleCheck.provider(PracticeModulePracticeIdsFactory.create(module, args));
        Provider<LessonIds> lessonIds = PracticeModuleProgressKeysFactory.create(module, ids);
        Provider<EventRelay<LessonEvent>> bus = DoubleCheck.provider(PracticeModuleEventBusFactory.create(module));
        Provider<LessonCallbacks> steps = DoubleCheck.provider(PracticeModuleLessonStepRepositoryFactory.create(module));
        PracticeActivityInjector.injectViewModelFactory(activity, new ViewModelFactory<>(PracticeModulePresenterFactory.create(
                module, bus, ids,
                PracticeModulePracticeDetailsUseCaseFactory.create(module,
                        PracticeModulePracticeRepositoryFactory.create(module,
                                () -> dataModule.provideAssetManager(this), PracticeModuleGsonFactory.create(module)),
                        () -> () -> "en"),
                () -> navigator, steps, progress::get, () -> sink)));
        PracticeActivityInjector.injectLogger(activity, sink);
        PracticeActivityInjector.injectPagerAdapter(activity, new PracticePagerAdapter(
                PracticeModuleFragmentManagerFactory.create(module, self).get(),
                PracticeModuleLifecycleFactory.create(module, self).get()));

        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        app.lesson.provider.LessonModule exerciseModule = new app.lesson.provider.LessonModule();
        fragments.put(ExerciseFragment.class, () -> (AndroidInjector.Factory<ExerciseFragment>) f -> fragment -> {
            ExerciseViewModelInjector.injectEventBus(fragment, new ViewModelFactory<>(
                    LessonStarterFactory.create(exerciseModule, () -> sink, bus, steps, lessonIds, counts)));
            ExerciseViewModelInjector.injectLogger(fragment, sink);
            ExerciseViewModelInjector.injectNavigator(fragment, new StrategyProviderFactory().get());
        });
        fragments.put(SettingsModel.class, () -> (AndroidInjector.Factory<SettingsModel>) f -> fragment -> {
            fragment.viewModelFactory = new ViewModelFactory<>(TheoryPresenterModuleFactory.create(
                    new TheoryPresenterModule(), () -> sink, bus, steps, lessonIds,
                    PracticeModuleStepCompletionHandlerFactory.create(module)));
            fragment.logger = sink;
        });
        DispatchingAndroidInjector<Object> fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap());
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, fragmentInjector);
    }

    /** The lead's AppNavigatorImpl runs these on the resumed activity; here that is the last one injected. */
    private final AppNavigator navigator = new AppNavigator() {
        @Override
        public void completeLesson(LessonIds lessonIds, String successMessage, String message) {
        }

        @Override
        public void openLesson(LessonIds lessonIds, CourseState state) {
        }

        @Override
        public void share(ShareType shareType, String shareText) {
        }

        @Override
        public void openInfo() {
        }

        @Override
        public void openPractice(PracticeIds practiceIds, CourseState state) {
        }

        @Override
        public void completePractice(PracticeIds practiceIds, String successMessage, String message) {
            practiceNavigator.showPracticeCompleted(current, practiceIds, successMessage, message);
        }

        @Override
        public void openPaywall(PaywallIds paywallIds) {
        }

        @Override
        public void showNotFinishedInfo(PracticeIds practiceIds, CourseState courseItemState) {
        }

        @Override
        public void openSplash() {
        }

        @Override
        public void sendFeedback(String subject, String content) {
        }
    };
}
