package com.coding.adventure.android.lesson.view;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.coding.adventure.android.lesson.view.success.LessonSuccessActivity;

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
import app.di.app.AppModuleAnalyticsFactory;
import app.di.app.AppModuleRatingPromptFactory;
import app.di.app.AppModuleRatingStoreFactory;
import app.di.app.EventBusProvider;
import app.di.app.GetLessonsUseCaseProvider;
import app.di.app.GsonProvider;
import app.di.app.LessonActivityArgsProvider;
import app.di.app.LessonModule;
import app.di.app.LessonPresenterProvider;
import app.di.app.LessonRepositoryFactoryProvider;
import app.di.app.LessonRepositoryProvider;
import app.di.app.LessonSettingsProvider;
import app.di.app.LessonStepRepositoryProvider;
import app.di.app.StartLessonIdsProvider;
import app.exercise.ExerciseFragment;
import app.exercise.ExerciseViewModelInjector;
import app.lesson.event.LessonEvent;
import app.lesson.provider.LessonStarterFactory;
import app.lesson.provider.StrategyProviderFactory;
import app.lesson2.LessonActivityBinder;
import app.lesson2.LessonProgressCounts;
import app.navigation.AppNavigator;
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
import eventcount.SharedPrefsEventCountStore;
import events.AnalyticsEvent;
import events.EventSink;
import lesson.LessonNavigator;
import lesson.fetch.LessonCallbacks;
import lesson.fetch.LessonLoader;
import lesson2.LessonCheckViewModel;
import lesson2.LessonFragment;
import lesson2.LessonViewModelBinder;
import paywall.PaywallIds;
import rating.CountingRatingEvaluator;
import rating.RatingEvaluator;
import sharing.ShareType;
import viewmodel.ViewModelFactory;

/**
 * Test application that injects the lesson screens the way the app component does: through the
 * lesson modules and their factories, one lesson-event relay and one step holder per activity.
 */
public class LessonTestApp extends Application implements HasAndroidInjector {
    public final List<AnalyticsEvent> events = new ArrayList<>();
    public final List<String> shared = new ArrayList<>();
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
    private final AppModule appModule = new AppModule();
    private Provider<SharedPreferences> prefs;
    private Provider<CourseProgressStore> progress;
    private Provider<RatingEvaluator> ratingEvaluator;
    private final Provider<LessonNavigator> lessonNavigator = AppModuleAnalyticsFactory.create(appModule);
    private final Provider<LessonProgressCounts> counts = AppModuleRatingStoreFactory.create(appModule);
    private Activity current;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = single(() -> dataModule.provideSharedPreferences(this));
        progress = single(() -> new CourseProgressStore(prefs.get(), dataModule.provideJsonParser()));
        ratingEvaluator = single(() -> new CountingRatingEvaluator(
                AppModuleRatingPromptFactory.create(appModule, () -> this, this::getResources).get(),
                new SharedPrefsEventCountStore(prefs.get()), sink));
    }

    private static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    public CourseProgressStore progress() {
        return progress.get();
    }

    public RatingEvaluator ratingEvaluator() {
        return ratingEvaluator.get();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        factories.put(LessonActivity.class, () -> (AndroidInjector.Factory<LessonActivity>) activity -> this::injectLesson);
        factories.put(LessonSuccessActivity.class, () -> (AndroidInjector.Factory<LessonSuccessActivity>) activity -> this::injectSuccess);
        return DispatchingAndroidInjector_Factory.newInstance(factories, Collections.emptyMap());
    }

    private void injectSuccess(LessonSuccessActivity activity) {
        current = activity;
        activity.ratingEvaluator = ratingEvaluator.get();
        activity.navigator = navigator;
        activity.logger = sink;
    }

    private void injectLesson(LessonActivity activity) {
        current = activity;
        LessonModule module = new LessonModule();
        Provider<LessonIds> ids = DoubleCheck.provider(StartLessonIdsProvider.create(module,
                LessonActivityArgsProvider.create(module, () -> activity)));
        Provider<EventRelay<LessonEvent>> bus = DoubleCheck.provider(EventBusProvider.create(module));
        Provider<LessonCallbacks> steps = DoubleCheck.provider(LessonStepRepositoryProvider.create(module));
        Provider<LessonLoader> loader = GetLessonsUseCaseProvider.create(module,
                LessonRepositoryProvider.create(module, dataModule::provideKeyValueStore,
                        LessonRepositoryFactoryProvider.create(module, () -> dataModule.provideAssetManager(this),
                                GsonProvider.create(module))),
                () -> () -> "en");
        LessonActivityBinder.setViewModelFactory(activity, new ViewModelFactory<>(LessonPresenterProvider.create(
                module, bus, ids, loader, () -> navigator, steps, progress::get, () -> sink)));
        LessonActivityBinder.setLogger(activity, sink);

        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        app.lesson.provider.LessonModule exerciseModule = new app.lesson.provider.LessonModule();
        fragments.put(ExerciseFragment.class, () -> (AndroidInjector.Factory<ExerciseFragment>) f -> fragment -> {
            ExerciseViewModelInjector.injectEventBus(fragment, new ViewModelFactory<>(
                    LessonStarterFactory.create(exerciseModule, () -> sink, bus, steps, ids, counts)));
            ExerciseViewModelInjector.injectLogger(fragment, sink);
            ExerciseViewModelInjector.injectNavigator(fragment, new StrategyProviderFactory().get());
        });
        fragments.put(LessonFragment.class, () -> (AndroidInjector.Factory<LessonFragment>) f -> fragment -> {
            LessonViewModelBinder.setNavigator(fragment, new ViewModelFactory<>(
                    () -> new LessonCheckViewModel(sink, bus.get(), steps.get(), ids.get(), counts.get())));
            LessonViewModelBinder.setLogger(fragment, sink);
        });
        fragments.put(SettingsModel.class, () -> (AndroidInjector.Factory<SettingsModel>) f -> fragment -> {
            fragment.viewModelFactory = new ViewModelFactory<>(TheoryPresenterModuleFactory.create(
                    new TheoryPresenterModule(), () -> sink, bus, steps, ids, LessonSettingsProvider.create(module)));
            fragment.logger = sink;
        });
        DispatchingAndroidInjector<Object> fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap());
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, fragmentInjector);
    }

    /** The lead's AppNavigatorImpl runs these on the resumed activity; here that is the last one injected. */
    private final AppNavigator navigator = new AppNavigator() {
        @Override
        public void completeLesson(LessonIds lessonIds, String successMessage, String message) {
            lessonNavigator.get().showLessonCompleted(current, lessonIds, successMessage, message);
        }

        @Override
        public void openLesson(LessonIds lessonIds, CourseState state) {
            lessonNavigator.get().openLesson(current, lessonIds);
        }

        @Override
        public void share(ShareType shareType, String shareText) {
            shared.add(shareText);
        }

        @Override
        public void openInfo() {
        }

        @Override
        public void openPractice(PracticeIds practiceIds, CourseState state) {
        }

        @Override
        public void completePractice(PracticeIds practiceIds, String successMessage, String message) {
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
