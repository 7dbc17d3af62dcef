/*
 * Builds the app's object graph by hand. The builder takes the Application, the constructor wires
 * every app-level provider in initialize, and inject(CodeeApplication) gives the app one
 * class-keyed dispatcher. When Android later injects a screen, receiver or worker, the dispatcher
 * finds that class's factory. The factory builds the screen's own providers in create and returns
 * a lambda that sets the instance's fields. Screen-level DoubleCheck providers live only inside
 * one create call, so an activity and the fragments it injects share them, while other screens get
 * fresh ones.
 */
package app.di;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.coding.adventure.android.application.CodeeApplication;
import com.coding.adventure.android.common.share.analytics.ShareResultReceiver;
import com.coding.adventure.android.engagement.push.EngagementPushTriggerWorker;
import com.coding.adventure.android.info.InfoActivity;
import com.coding.adventure.android.lesson.view.LessonActivity;
import com.coding.adventure.android.lesson.view.success.LessonSuccessActivity;
import com.coding.adventure.android.splash.view.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.course.LessonIds;
import com.coding.adventure.android.billing.paywall.countdown.CountdownStateVerifyWorker;
import com.coding.adventure.android.billing.paywall.view.PaywallActivity;
import com.lyft.kronos.KronosClock;
import app.ads2.AdsInitializer;
import app.ads2.RewardedAdQueue;
import app.billing.CountdownRepository;
import app.billing.ExternalTimeRepository;
import app.billing.SubscriptionManager;
import app.countdown.CountdownConfig;
import app.di.modules.CoreModule;
import app.di.modules.InternetAvailabilityRepositoryFactory;
import app.di.modules.LaunchNavigatorFactory;
import app.di.modules.RouterFactory;
import app.di2.AdsInitializerFactory;
import app.di2.AdsPresenterFactory;
import app.di2.AdsQueueFactory;
import app.di2.BillingManagerFactory;
import app.di2.ConfigModule;
import app.di2.CountdownConfigFactory;
import app.di2.CountdownPremiumAccessFactory;
import app.di2.CountdownPremiumAccessRepositoryFactory;
import app.di2.ExternalTimeRepositoryFactory;
import app.di2.KronosClockFactory;
import app.di2.NotificationChannelFactory;
import app.di2.PaywallActivityFactory;
import app.di2.PaywallActivityInjector;
import app.di2.PaywallModule;
import app.di2.PaywallStateFactory;
import app.di2.PaywallStoreFactory;
import app.di2.PaywallViewFactory;
import config.RemoteConfig;
import connectivity.InternetAvailabilityRepository;
import countdown.CountdownStateVerifier;
import countdown.CountdownWorkerInjector;
import countdown.CountdownWorkerMembersInjector;
import info.LessonsNotFinishedInfoNavigatorImpl;
import paywall.PaywallIds;
import practice.PracticeNavigatorImpl;
import remoteconfig.RemoteConfigRepository;
import com.coding.adventure.android.course.view.CourseActivity;
import com.coding.adventure.android.course.view.LessonsNotFinishedInfoActivity;
import com.coding.adventure.android.practice.view.PracticeActivity;
import app.course.PracticeIds;
import app.di.practice.FeatureComponent;
import app.di.practice.PracticeActivityComponent;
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
import app.di.practice.StepCompletionComponent;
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
import app.injection.LessonClickBusFactory;
import app.injection.LessonClickHandlerFactory;
import app.injection.LessonClickModule;
import app.injection.LessonNotFinishedPrefsFactory;
import app.injection.LessonsNotFinishedInfoFactory;
import app.injection.LessonsNotFinishedInfoSubcomponent;
import app.injection.LessonsNotFinishedModule;
import app.injection.PracticeClickBusFactory;
import app.injection.PracticeIdsFactory;
import app.injection.PracticeItemModule;
import app.injection.PracticeItemPresenterFactory;
import app.injection.PracticeSubcomponent;
import app.lessons.CourseActivityInjector;
import app.lessons.CoursePagerAdapter;
import app.lessons.CourseViewModel;
import app.lessons.FragmentInjector;
import app.lessons.LessonsFragment;
import app.lessons.LessonsFragmentBinder;
import app.lessons.LessonsNotFinishedInfoActivityInjector;
import app.lessons.PracticesFragment;
import app.model.LessonItem;
import app.model.PracticeItem;
import app.practice.PracticeActivityInjector;
import app.practice.PracticeLaunchArgs;
import app.practice.PracticePagerAdapter;
import course.NotFinishedLessonStore;
import app.di.app.AppModuleAnalyticsFactory;
import app.di.app.AppModuleRatingPromptFactory;
import app.di.app.AppModuleRatingStoreFactory;
import app.di.app.EventBusProvider;
import app.di.app.GetLessonsUseCaseProvider;
import app.di.app.GsonProvider;
import app.di.app.LessonActivityArgsProvider;
import app.di.app.LessonActivityComponent;
import app.di.app.LessonActivitySubcomponent;
import app.di.app.LessonModule;
import app.di.app.LessonPresenterProvider;
import app.di.app.LessonRepositoryFactoryProvider;
import app.di.app.LessonRepositoryProvider;
import app.di.app.LessonSettingsProvider;
import app.di.app.LessonStepRepositoryProvider;
import app.di.app.LessonStepSubcomponent;
import app.di.app.LessonSuccessActivityComponent;
import app.di.app.SettingsSubcomponent;
import app.di.app.ShareResultReceiverComponent;
import app.di.app.StartLessonIdsProvider;
import app.di.modules.InitializerModule;
import app.di.modules.InitializerModuleFactory;
import app.di.modules.SplashActivitySubcomponent;
import app.engagement.EngagementPushTimestampStore;
import app.engagement.PushIntervals;
import app.engagement.di.EngagementModule;
import app.engagement.di.EngagementPushManagerFactory;
import app.engagement.di.EngagementPushPolicyFactory;
import app.engagement.di.TimestampRepositoryFactory;
import app.engagement.inject.EngagementPushTriggerWorkerInjector;
import app.engagement.inject.EngagementPushTriggerWorkerMembersInjector;
import app.engagement.push.EngagementPushManager;
import app.exercise.ExerciseFragment;
import app.exercise.ExerciseViewModelInjector;
import app.info.InfoActivityInjector;
import app.info.InfoModule;
import app.info.InfoModule_ProvideInfoFactory;
import app.injection.AppProvidersModule;
import app.injection.ItemTrackerFactory;
import app.lesson.event.LessonEvent;
import app.lesson.provider.LessonStarterFactory;
import app.lesson.provider.StrategyProviderFactory;
import app.lesson2.LessonActivityBinder;
import app.lesson2.LessonProgressCounts;
import app.navigation.ActivityRunner;
import app.navigation.AppNavigator;
import app.navigation.ApplicationSetup;
import app.relay.EventRelay;
import app.share.ShareHandler;
import app.splash2.SplashInjector;
import app.theory.SettingsModel;
import app.theory.TheoryPresenterModule;
import app.theory.TheoryPresenterModuleFactory;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import eventcount.SharedPrefsEventCountStore;
import events.EventSink;
import info.Info;
import lesson.LessonNavigator;
import lesson.fetch.LessonCallbacks;
import lesson.fetch.LessonLoader;
import lesson2.LessonCheckViewModel;
import lesson2.LessonFragment;
import progress.ProgressRepository;
import rating.CountingRatingEvaluator;
import rating.RatingEvaluator;
import share.FeedbackNavigator;
import support.LanguageCodeProvider;
import support.NotificationConfig;
import viewmodel.ViewModelFactory;

/**
 * The application component, written as Dagger would generate it from the modules in the tree:
 * app-wide objects are single (DoubleCheck), every other object comes from its module's factory,
 * and each activity, fragment, receiver and worker is injected through the class-keyed
 * DispatchingAndroidInjector that dagger-android's base classes use.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Kept for the RemoteConfig lambda in initialize, which reads it directly instead of going
     * through applicationProvider.
     */
    private final Application application;
    /**
     * Each module is made once, with the component, so every factory created in initialize or in a
     * screen factory calls the same module object.
     */
    private final AppModule appModule = new AppModule();
    private final DataModule dataModule = new DataModule();
    /**
     * Three different classes share the simple name AppModule: appModule is the one in this
     * package, lessonAppModule is app.di.app's and billingModule is app.di2's.
     */
    private final app.di.app.AppModule lessonAppModule = new app.di.app.AppModule();
    private final InitializerModule initializerModule = new InitializerModule();
    private final AppProvidersModule appProvidersModule = new AppProvidersModule();
    private final EngagementModule engagementModule = new EngagementModule();
    private final InfoModule infoModule = new InfoModule();
    private final CoreModule coreModule = new CoreModule();
    private final app.di2.AppModule billingModule = new app.di2.AppModule();
    private final ConfigModule configModule = new ConfigModule();

    /**
     * Not final because initialize assigns them after field setup; each one is set exactly once
     * there and only read afterwards.
     */
    private Provider<Application> applicationProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AssetManager> assetManagerProvider;
    private Provider<LanguageCodeProvider> languageCodeProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<EventSink> eventSinkProvider;
    private Provider<Intent> splashIntentProvider;
    /**
     * Two NotificationConfig providers exist, both built from the splash intent: this one goes to
     * the engagement push worker, and countdownNotificationConfigProvider goes to the countdown
     * worker.
     */
    private Provider<NotificationConfig> engagementNotificationConfigProvider;
    private Provider<androidx.work.WorkManager> workManagerProvider;
    private Provider<ActivityRunner> activityRunnerProvider;
    private Provider<ShareHandler> shareHandlerProvider;
    private Provider<FeedbackNavigator> feedbackNavigatorProvider;
    private Provider<Info> infoProvider;
    private Provider<LessonNavigator> lessonNavigatorProvider;
    private Provider<InternetAvailabilityRepository> internetAvailabilityRepositoryProvider;
    private Provider<RemoteConfig> remoteConfigProvider;
    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private Provider<CountdownConfig> countdownConfigProvider;
    private Provider<KronosClock> kronosClockProvider;
    private Provider<ExternalTimeRepository> externalTimeRepositoryProvider;
    private Provider<SubscriptionManager> subscriptionManagerProvider;
    private Provider<AdsInitializer> adsInitializerProvider;
    private Provider<RewardedAdQueue> rewardedAdQueueProvider;
    private Provider<CountdownRepository> countdownRepositoryProvider;
    private Provider<CountdownStateVerifier> countdownStateVerifierProvider;
    private Provider<NotificationConfig> countdownNotificationConfigProvider;
    private Provider<AppNavigator> appNavigatorProvider;
    private Provider<ProgressRepository> progressRepositoryProvider;
    private Provider<EventRelay<LessonItem>> lessonClickBusProvider;
    private Provider<EventRelay<PracticeItem>> practiceClickBusProvider;
    private Provider<NotFinishedLessonStore> notFinishedLessonStoreProvider;
    private Provider<LessonProgressCounts> lessonProgressCountsProvider;
    private Provider<RatingEvaluator> ratingEvaluatorProvider;
    private Provider<EngagementPushTimestampStore> timestampStoreProvider;
    private Provider<PushIntervals> pushIntervalsProvider;
    private Provider<EngagementPushManager> engagementPushManagerProvider;
    /**
     * Holds the one dispatcher the application receives; activity-level fragment dispatchers are
     * built separately by dispatching.
     */
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Only Builder.build calls this, after checking the application, so initialize always runs
     * with a non-null application before any inject.
     */
    private AppComponentImpl(Application application) {
        this.application = application;
        initialize();
    }

    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters. A factory's create keeps the provider objects passed in at that
     * moment, so a field must be assigned before a later line passes it, or the factory would hold
     * null. Lambdas such as the RemoteConfig, rating and dispatcher ones read fields only when
     * first called, after initialize has finished.
     */
    private void initialize() {
        // InstanceFactory returns the same Application on every get.
        applicationProvider = InstanceFactory.create(application);
        // DoubleCheck makes the SharedPreferences and the Gson single for the whole app;
        // assetManagerProvider, just below, is unscoped, so its factory runs on each get.
        sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(dataModule, applicationProvider));
        gsonProvider = DoubleCheck.provider(JsonParserFactory.create(dataModule));
        assetManagerProvider = AssetManagerFactory.create(dataModule, applicationProvider);
        languageCodeProvider = NotificationSettingsFactory.create(appModule);
        firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(appModule, applicationProvider);
        // The one EventSink: every injector below passes on this same instance, so all screens,
        // the receiver and the rating evaluator log through it.
        eventSinkProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(appModule, firebaseAnalyticsProvider));
        splashIntentProvider = SplashIntentFactory.create(appModule, applicationProvider);
        engagementNotificationConfigProvider = NotificationConfigFactory.create(appModule, splashIntentProvider);
        workManagerProvider = WorkManagerFactory.create(appModule, applicationProvider);
        // Single, so the navigator built a few lines below and everything else holding it see one
        // activity runner.
        activityRunnerProvider = DoubleCheck.provider(ActiveActivityHolderFactory.create(appModule, applicationProvider));
        shareHandlerProvider = ItemTrackerFactory.create(appProvidersModule);
        feedbackNavigatorProvider = FeedbackNavigatorFactory.create(appModule, shareHandlerProvider);
        infoProvider = InfoModule_ProvideInfoFactory.create(infoModule);
        lessonNavigatorProvider = AppModuleAnalyticsFactory.create(lessonAppModule);
        // A single AppNavigator, built on first get from the other navigation providers.
        // Constructor references such as PracticeNavigatorImpl::new act as providers that create a
        // new object on each get. infoProvider::get adapts the existing Info provider, and the
        // paywall store and launch navigator come straight from their module factories.
        appNavigatorProvider = DoubleCheck.provider(AppNavigatorFactory.create(appModule, activityRunnerProvider, lessonNavigatorProvider,
                PracticeNavigatorImpl::new, infoProvider::get, ShareNavigatorFactory.create(appModule, shareHandlerProvider),
                feedbackNavigatorProvider, PaywallStoreFactory.create(billingModule), LaunchNavigatorFactory.create(coreModule),
                LessonsNotFinishedInfoNavigatorImpl::new));
        internetAvailabilityRepositoryProvider = InternetAvailabilityRepositoryFactory.create(coreModule, applicationProvider);
        // Built lazily, on first get. remoteConfigRepositoryProvider, on the next line, delegates
        // to this same provider, so RemoteConfig and RemoteConfigRepository resolve to one object.
        remoteConfigProvider = DoubleCheck.provider(() -> new RemoteConfig(application));
        remoteConfigRepositoryProvider = remoteConfigProvider::get;
        countdownConfigProvider = CountdownConfigFactory.create(configModule, remoteConfigProvider);
        // The clock and the external time repository built on it are singles, so every countdown
        // user reads one clock; the clock also depends on the countdown config.
        kronosClockProvider = DoubleCheck.provider(KronosClockFactory.create(billingModule, applicationProvider, countdownConfigProvider));
        externalTimeRepositoryProvider = DoubleCheck.provider(ExternalTimeRepositoryFactory.create(billingModule, kronosClockProvider));
        // One SubscriptionManager for the whole app: the splash, course and paywall graphs below
        // all receive this same object through the provider.
        subscriptionManagerProvider = DoubleCheck.provider(BillingManagerFactory.create(billingModule, applicationProvider, eventSinkProvider));
        adsInitializerProvider = DoubleCheck.provider(AdsInitializerFactory.create(billingModule, eventSinkProvider));
        // The rewarded ad queue is single and depends on the single ads initializer and
        // RemoteConfig, so every screen shares one queue.
        rewardedAdQueueProvider = DoubleCheck.provider(AdsQueueFactory.create(billingModule, applicationProvider, eventSinkProvider,
                adsInitializerProvider, remoteConfigProvider));
        countdownNotificationConfigProvider = NotificationChannelFactory.create(billingModule, splashIntentProvider);
        // A single progress repository over the shared SharedPreferences and Gson; the lesson,
        // practice, course and paywall graphs all use this one object.
        progressRepositoryProvider = DoubleCheck.provider(app.injection.ProgressRepositoryFactory.create(appProvidersModule, sharedPreferencesProvider, gsonProvider));
        // The click buses are single, so the adapters injected into the course fragments and the
        // course view model hold the same relay. The not-finished store below is unscoped, but it
        // is backed by the single SharedPreferences.
        lessonClickBusProvider = DoubleCheck.provider(LessonClickBusFactory.create(appProvidersModule));
        practiceClickBusProvider = DoubleCheck.provider(PracticeClickBusFactory.create(appProvidersModule));
        notFinishedLessonStoreProvider = LessonNotFinishedPrefsFactory.create(appProvidersModule, sharedPreferencesProvider);
        // Unscoped: each get asks lessonAppModule again.
        lessonProgressCountsProvider = AppModuleRatingStoreFactory.create(lessonAppModule);
        // The countdown repository is single, over the external time, preferences, Gson and
        // countdown config; the verifier on the next line is unscoped and wraps it.
        countdownRepositoryProvider = DoubleCheck.provider(CountdownPremiumAccessRepositoryFactory.create(billingModule,
                externalTimeRepositoryProvider, sharedPreferencesProvider, gsonProvider, countdownConfigProvider));
        countdownStateVerifierProvider = CountdownPremiumAccessFactory.create(billingModule, countdownRepositoryProvider, countdownConfigProvider);
        // A single rating evaluator, built on first get from a rating prompt, a preferences-backed
        // event count store and the event sink; the success screen receives this same object.
        ratingEvaluatorProvider = DoubleCheck.provider(() -> new CountingRatingEvaluator(
                AppModuleRatingPromptFactory.create(lessonAppModule, applicationProvider, ResourcesFactory.create(appModule, applicationProvider)).get(),
                new SharedPrefsEventCountStore(sharedPreferencesProvider.get()), eventSinkProvider.get()));
        // The timestamp store and the push intervals are unscoped, so their module is asked again
        // on each get, including each worker injection.
        timestampStoreProvider = TimestampRepositoryFactory.create(engagementModule, sharedPreferencesProvider, gsonProvider);
        pushIntervalsProvider = EngagementPushPolicyFactory.create(engagementModule);
        // A single push manager, handed straight to the application in inject.
        engagementPushManagerProvider = DoubleCheck.provider(EngagementPushManagerFactory.create(engagementModule, applicationProvider, workManagerProvider, timestampStoreProvider));
        // Built lazily and once: injectorFactories runs at the first get, and the second, empty
        // map means no factories are keyed by class-name string.
        androidInjectorProvider = DoubleCheck.provider(() -> DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap()));
    }

    /**
     * The injectors of every activity, receiver and worker, keyed by class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // Each value is a constructor reference, so every dispatch creates a fresh factory object;
        // a class absent from this map cannot be injected through the dispatcher.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new LinkedHashMap<>();
        factories.put(SplashActivity.class, SplashActivitySubcomponentFactory::new);
        factories.put(CourseActivity.class, CourseActivitySubcomponentFactory::new);
        factories.put(LessonsNotFinishedInfoActivity.class, LessonsNotFinishedInfoSubcomponentFactory::new);
        factories.put(LessonActivity.class, LessonActivityComponentFactory::new);
        factories.put(PracticeActivity.class, PracticeActivityComponentFactory::new);
        factories.put(LessonSuccessActivity.class, LessonSuccessActivityComponentFactory::new);
        factories.put(PaywallActivity.class, PaywallActivityInjectorFactory::new);
        factories.put(InfoActivity.class, InfoActivityInjectorFactory::new);
        // The receiver and the two workers use this same dispatcher as the activities, but their
        // factories only set fields and give them no fragment dispatcher.
        factories.put(ShareResultReceiver.class, ShareResultReceiverComponentFactory::new);
        factories.put(EngagementPushTriggerWorker.class, EngagementPushTriggerWorkerMembersInjectorFactory::new);
        factories.put(CountdownStateVerifyWorker.class, CountdownWorkerMembersInjectorFactory::new);
        return factories;
    }

    @Override
    public void inject(CodeeApplication instance) {
        // Both calls pass the one dispatcher from androidInjectorProvider, so the application's
        // two injector slots refer to the same object.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        ApplicationSetup.injectInjector(instance, androidInjectorProvider.get());
        // Assigned directly from another package, so this field of the application must be public.
        instance.engagementPushManager = engagementPushManagerProvider.get();
    }

    /**
     * Builds a fresh dispatcher for one activity's fragments; with an empty map, no fragment of
     * that activity can be injected through it.
     */
    private static DispatchingAndroidInjector<Object> dispatching(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories) {
        return DispatchingAndroidInjector_Factory.newInstance(factories, Collections.emptyMap());
    }

    private static final class Builder implements AppComponent.AppComponentBuilder {
        private Application application;

        @Override
        public AppComponent.AppComponentBuilder application(Application application) {
            // A null application fails here at once, not later at build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws if application was never called, so no component exists without one.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(application);
        }
    }

    /**
     * The activity argument is not used; the returned lambda injects whatever splash instance it
     * is given.
     */
    private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Builder {
        @Override
        public SplashActivitySubcomponent create(SplashActivity activity) {
            return instance -> {
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatching(Collections.emptyMap()));
                // Each injection wraps a new initializer provider in a new ViewModelFactory. The
                // provider combines connectivity, external time, remote config, subscription and
                // the ad queue, and all of them but connectivity are app singles.
                SplashInjector.injectViewModelFactory(instance, new ViewModelFactory<>(InitializerModuleFactory.create(initializerModule,
                        internetAvailabilityRepositoryProvider, externalTimeRepositoryProvider, remoteConfigRepositoryProvider,
                        subscriptionManagerProvider, rewardedAdQueueProvider)));
                SplashInjector.injectLogger(instance, eventSinkProvider.get());
                // The router is created and resolved per injection, from the same single navigator
                // that the next line injects.
                SplashInjector.injectRoute(instance, RouterFactory.create(coreModule, appNavigatorProvider).get());
                SplashInjector.injectNavigator(instance, appNavigatorProvider.get());
            };
        }
    }

    /**
     * The course screen and its two pages share the activity's view model factory.
     */
    private final class CourseActivitySubcomponentFactory implements CourseActivitySubcomponent.CourseActivitySubcomponentBuilder {
        @Override
        public CourseActivitySubcomponent create(CourseActivity activity) {
            // A new CourseModule per activity, so everything built from it in this create belongs
            // to this activity alone.
            CourseModule module = new CourseModule();
            Provider<CourseActivity> activityProvider = InstanceFactory.create(activity);
            // Nothing in this chain is DoubleCheck'd, so each get builds a new state use case and
            // course repository, the latter from the secure store and an asset reader using Gson.
            // Progress, countdown, subscription and the click buses stay the app singles.
            ViewModelFactory<CourseViewModel> viewModelFactory = new ViewModelFactory<>(CourseViewModelFactory.create(module,
                    CourseStateUseCaseFactory.create(module,
                            CourseRepositoryFactory.create(module, SecureStoreFactory.create(dataModule),
                                    CourseRepositoryFactoryFactory.create(module, assetManagerProvider, gsonProvider)),
                            progressRepositoryProvider, countdownRepositoryProvider, subscriptionManagerProvider, languageCodeProvider),
                    progressRepositoryProvider, subscriptionManagerProvider, countdownStateVerifierProvider,
                    lessonClickBusProvider, practiceClickBusProvider, notFinishedLessonStoreProvider,
                    CourseActivityArgsFactory.create(module, activityProvider)));
            return instance -> {
                CourseActivityInjector.injectViewModelFactory(instance, viewModelFactory);
                CourseActivityInjector.injectPagerAdapter(instance, new CoursePagerAdapter(
                        CourseFragmentManagerFactory.create(module, activityProvider).get(),
                        CourseLifecycleFactory.create(module, activityProvider).get()));
                CourseActivityInjector.injectTracker(instance, eventSinkProvider.get());
                CourseActivityInjector.injectAppCoordinator(instance, appNavigatorProvider.get());
                // Each entry is a provider that returns a builder; the builder takes the fragment
                // and returns the injector lambda, so three nested lambdas run before any fragment
                // field is set.
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new LinkedHashMap<>();
                fragments.put(LessonsFragment.class, () -> (CourseSubcomponent.CourseSubcomponentBuilder) fragment -> lessons -> {
                    LessonsFragmentBinder.setViewModelFactory(lessons, viewModelFactory);
                    // The lessons adapter is the click handler built over the single lesson click
                    // bus, which the course view model also holds.
                    LessonsFragmentBinder.setAdapter(lessons, LessonClickHandlerFactory.create(new LessonClickModule(),
                            eventSinkProvider, lessonClickBusProvider).get());
                    LessonsFragmentBinder.setAppCoordinator(lessons, appNavigatorProvider.get());
                });
                fragments.put(PracticesFragment.class, () -> (PracticeSubcomponent.PracticeSubcomponentBuilder) fragment -> practices -> {
                    FragmentInjector.injectViewModelFactory(practices, viewModelFactory);
                    // The practices adapter comes from CourseRouterFactory, over the single
                    // practice click bus.
                    FragmentInjector.injectAdapter(practices, CourseRouterFactory.create(new PracticeItemModule(),
                            eventSinkProvider, practiceClickBusProvider).get());
                    FragmentInjector.injectAppCoordinator(practices, appNavigatorProvider.get());
                });
                // Set last; this activity's fragment dispatcher knows only these two page classes.
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatching(fragments));
            };
        }
    }

    private final class LessonsNotFinishedInfoSubcomponentFactory implements LessonsNotFinishedInfoSubcomponent.LessonsNotFinishedInfoSubcomponentBuilder {
        @Override
        public LessonsNotFinishedInfoSubcomponent create(LessonsNotFinishedInfoActivity activity) {
            // A new module per activity; the lambda below captures the activity, so the practice
            // ids are read from it at injection time.
            LessonsNotFinishedModule module = new LessonsNotFinishedModule();
            return instance -> {
                LessonsNotFinishedInfoActivityInjector.injectViewModelFactory(instance, new ViewModelFactory<>(
                        PracticeItemPresenterFactory.create(module, practiceClickBusProvider::get, notFinishedLessonStoreProvider::get)));
                LessonsNotFinishedInfoActivityInjector.injectPracticeIds(instance, PracticeIdsFactory.create(module,
                        LessonsNotFinishedInfoFactory.create(module, () -> activity)).get());
                LessonsNotFinishedInfoActivityInjector.injectTracker(instance, eventSinkProvider.get());
                LessonsNotFinishedInfoActivityInjector.injectAppCoordinator(instance, appNavigatorProvider.get());
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatching(Collections.emptyMap()));
            };
        }
    }

    /**
     * One lesson-event relay and one step holder for the practice screen and its two pages.
     */
    private final class PracticeActivityComponentFactory implements PracticeActivityComponent.Builder {
        @Override
        public PracticeActivityComponent create(PracticeActivity activity) {
            PracticeModule module = new PracticeModule();
            Provider<PracticeActivity> activityProvider = InstanceFactory.create(activity);
            Provider<PracticeLaunchArgs> args = PracticeModuleArgsFactory.create(module, activityProvider);
            // The practice ids are derived once per activity from the launch args; lessonIds, on
            // the next line, is unscoped and re-derived from those same ids on each get.
            Provider<PracticeIds> practiceIds = DoubleCheck.provider(PracticeModulePracticeIdsFactory.create(module, args));
            Provider<LessonIds> lessonIds = PracticeModuleProgressKeysFactory.create(module, practiceIds);
            Provider<EventRelay<LessonEvent>> eventBus = DoubleCheck.provider(PracticeModuleEventBusFactory.create(module));
            Provider<LessonCallbacks> steps = DoubleCheck.provider(PracticeModuleLessonStepRepositoryFactory.create(module));
            // As in the lesson player: the completed screen's rating evaluator gets the stored count in time.
            ratingEvaluatorProvider.get();
            return instance -> {
                // The practice repository uses the module's own Gson, not the app-wide
                // gsonProvider. The navigator, progress and sink are app singles, while eventBus
                // and steps belong to this activity.
                PracticeActivityInjector.injectViewModelFactory(instance, new ViewModelFactory<>(PracticeModulePresenterFactory.create(
                        module, eventBus, practiceIds,
                        PracticeModulePracticeDetailsUseCaseFactory.create(module,
                                PracticeModulePracticeRepositoryFactory.create(module, assetManagerProvider, PracticeModuleGsonFactory.create(module)),
                                languageCodeProvider),
                        appNavigatorProvider, steps, progressRepositoryProvider, eventSinkProvider)));
                PracticeActivityInjector.injectLogger(instance, eventSinkProvider.get());
                PracticeActivityInjector.injectPagerAdapter(instance, new PracticePagerAdapter(
                        PracticeModuleFragmentManagerFactory.create(module, activityProvider).get(),
                        PracticeModuleLifecycleFactory.create(module, activityProvider).get()));
                // Only exercise and theory fragments are registered for a practice, and both get
                // this activity's bus, steps and ids.
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new LinkedHashMap<>();
                fragments.put(ExerciseFragment.class, () -> (FeatureComponent.Builder) fragment -> exerciseInjector(eventBus, steps, lessonIds));
                // SettingsModel is the key for the theory step; in a practice, the step completion
                // handler fills the settings slot.
                fragments.put(SettingsModel.class, () -> (StepCompletionComponent.Builder) fragment -> theoryInjector(eventBus, steps, lessonIds,
                        PracticeModuleStepCompletionHandlerFactory.create(module)));
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatching(fragments));
            };
        }
    }

    /**
     * One lesson-event relay, one step holder and one set of lesson ids for the activity and the
     * step fragments it shows.
     */
    private final class LessonActivityComponentFactory implements LessonActivityComponent.Builder {
        @Override
        public LessonActivityComponent create(LessonActivity activity) {
            LessonModule module = new LessonModule();
            // Single per activity: the lesson ids are read once from the activity's launch args
            // and shared by the activity and each step fragment.
            Provider<LessonIds> lessonIds = DoubleCheck.provider(StartLessonIdsProvider.create(module,
                    LessonActivityArgsProvider.create(module, InstanceFactory.create(activity))));
            Provider<EventRelay<LessonEvent>> eventBus = DoubleCheck.provider(EventBusProvider.create(module));
            Provider<LessonCallbacks> steps = DoubleCheck.provider(LessonStepRepositoryProvider.create(module));
            // The completed screen's rating evaluator reads the stored count in the background;
            // made now, it has the count by the time the lesson is done.
            ratingEvaluatorProvider.get();
            // An unscoped loader: each get builds a new repository from the key-value store and an
            // asset reader using the module's own Gson, together with the language code.
            Provider<LessonLoader> loader = GetLessonsUseCaseProvider.create(module,
                    LessonRepositoryProvider.create(module, KeyValueStoreFactory.create(dataModule),
                            LessonRepositoryFactoryProvider.create(module, assetManagerProvider, GsonProvider.create(module))),
                    languageCodeProvider);
            return instance -> {
                // The presenter receives this activity's bus, ids and steps along with the app
                // singles; the fragments below receive the same three, so they and the presenter
                // hold one relay.
                LessonActivityBinder.setViewModelFactory(instance, new ViewModelFactory<>(LessonPresenterProvider.create(module,
                        eventBus, lessonIds, loader, appNavigatorProvider, steps, progressRepositoryProvider, eventSinkProvider)));
                LessonActivityBinder.setLogger(instance, eventSinkProvider.get());
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new LinkedHashMap<>();
                // The lesson dispatcher maps three step fragments: the exercise, LessonFragment
                // through examInjector, and SettingsModel through theoryInjector with the lesson
                // settings.
                fragments.put(ExerciseFragment.class, () -> (LessonStepSubcomponent.Builder) fragment -> exerciseInjector(eventBus, steps, lessonIds));
                fragments.put(LessonFragment.class, () -> (LessonActivitySubcomponent.Builder) fragment -> examInjector(eventBus, steps, lessonIds));
                fragments.put(SettingsModel.class, () -> (SettingsSubcomponent.Builder) fragment -> theoryInjector(eventBus, steps, lessonIds,
                        LessonSettingsProvider.create(module)));
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatching(fragments));
            };
        }
    }

    /**
     * A new module per fragment injection. Its view model factory uses the caller's activity-level
     * bus, steps and ids, and a new StrategyProviderFactory supplies the code chunk view factory.
     */
    private LessonStepSubcomponent exerciseInjector(Provider<EventRelay<LessonEvent>> eventBus, Provider<LessonCallbacks> steps, Provider<LessonIds> lessonIds) {
        app.lesson.provider.LessonModule module = new app.lesson.provider.LessonModule();
        return instance -> {
            ExerciseViewModelInjector.injectViewModelFactory(instance, new ViewModelFactory<>(LessonStarterFactory.create(module,
                    eventSinkProvider, eventBus, steps, lessonIds, lessonProgressCountsProvider)));
            ExerciseViewModelInjector.injectLogger(instance, eventSinkProvider.get());
            ExerciseViewModelInjector.injectCodeChunkViewFactory(instance, new StrategyProviderFactory().get());
        };
    }

    /**
     * Builds the view model by direct construction. The providers' get calls run when the factory
     * creates it, returning the activity's single bus, steps and ids and an unscoped progress
     * counts object.
     */
    private LessonActivitySubcomponent examInjector(Provider<EventRelay<LessonEvent>> eventBus, Provider<LessonCallbacks> steps, Provider<LessonIds> lessonIds) {
        return instance -> {
            lesson2.LessonViewModelBinder.setViewModelFactory(instance, new ViewModelFactory<>(() -> new LessonCheckViewModel(eventSinkProvider.get(),
                    eventBus.get(), steps.get(), lessonIds.get(), lessonProgressCountsProvider.get())));
            lesson2.LessonViewModelBinder.setLogger(instance, eventSinkProvider.get());
        };
    }

    /**
     * Sets fields directly, so they must be visible from here. The settings provider depends on
     * the caller: the lesson settings in a lesson, the step completion handler in a practice.
     */
    private SettingsSubcomponent theoryInjector(Provider<EventRelay<LessonEvent>> eventBus, Provider<LessonCallbacks> steps, Provider<LessonIds> lessonIds,
                                                Provider<app.settings.LessonSettings> settings) {
        return instance -> {
            instance.viewModelFactory = new ViewModelFactory<>(TheoryPresenterModuleFactory.create(new TheoryPresenterModule(),
                    eventSinkProvider, eventBus, steps, lessonIds, settings));
            instance.logger = eventSinkProvider.get();
        };
    }

    /**
     * Gets the same single rating evaluator that lesson and practice creation already built, along
     * with the single navigator and sink.
     */
    private final class LessonSuccessActivityComponentFactory implements LessonSuccessActivityComponent.Builder {
        @Override
        public LessonSuccessActivityComponent create(LessonSuccessActivity activity) {
            return instance -> {
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatching(Collections.emptyMap()));
                instance.ratingEvaluator = ratingEvaluatorProvider.get();
                instance.navigator = appNavigatorProvider.get();
                instance.logger = eventSinkProvider.get();
            };
        }
    }

    private final class PaywallActivityInjectorFactory implements PaywallActivityInjector.Factory {
        @Override
        public PaywallActivityInjector create(PaywallActivity activity) {
            PaywallModule module = new PaywallModule();
            Provider<PaywallActivity> activityProvider = InstanceFactory.create(activity);
            // The paywall ids are unscoped and read again from the activity on each get.
            Provider<PaywallIds> paywallIds = PaywallStateFactory.create(module, PaywallActivityFactory.create(module, activityProvider));
            return instance -> {
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatching(Collections.emptyMap()));
                // This view model factory and the setManager line below take the same single
                // subscription manager. Countdown, progress, ad queue and config are app singles
                // as well, while workManagerProvider is unscoped.
                app.paywall.model.PaywallActivityInjector.setViewModelFactory(instance, new ViewModelFactory<>(PaywallViewFactory.create(module,
                        subscriptionManagerProvider, paywallIds, workManagerProvider, countdownRepositoryProvider, progressRepositoryProvider,
                        countdownConfigProvider, eventSinkProvider, rewardedAdQueueProvider)));
                // The ads presenter is built per injection with the activity itself, and it shares
                // the single countdown, progress and ad queue with the view model.
                app.paywall.model.PaywallActivityInjector.setAdsPresenter(instance, AdsPresenterFactory.create(module, activityProvider,
                        countdownRepositoryProvider, progressRepositoryProvider, rewardedAdQueueProvider, eventSinkProvider).get());
                app.paywall.model.PaywallActivityInjector.setAppCoordinator(instance, appNavigatorProvider.get());
                app.paywall.model.PaywallActivityInjector.setLogger(instance, eventSinkProvider.get());
                app.paywall.model.PaywallActivityInjector.setManager(instance, subscriptionManagerProvider.get());
            };
        }
    }

    private final class CountdownWorkerMembersInjectorFactory implements CountdownWorkerMembersInjector.Factory {
        @Override
        public CountdownWorkerMembersInjector create(CountdownStateVerifyWorker worker) {
            return instance -> {
                // No android injector is set for a worker; it receives the single countdown
                // repository and the countdown notification config.
                CountdownWorkerInjector.injectRepository(instance, countdownRepositoryProvider.get());
                CountdownWorkerInjector.injectNotificationConfig(instance, countdownNotificationConfigProvider.get());
            };
        }
    }

    private final class InfoActivityInjectorFactory implements InfoActivityInjector.Factory {
        @Override
        public InfoActivityInjector create(InfoActivity activity) {
            return instance -> {
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatching(Collections.emptyMap()));
                instance.feedbackNavigator = feedbackNavigatorProvider.get();
                instance.infoNavigator = infoProvider.get();
                instance.logger = eventSinkProvider.get();
                // Resolved per injection with get, so its module call runs again for each info
                // screen.
                instance.appVersion = ScreenRegistryFactory.create(appModule).get();
            };
        }
    }

    private final class ShareResultReceiverComponentFactory implements ShareResultReceiverComponent.Builder {
        @Override
        public ShareResultReceiverComponent create(ShareResultReceiver receiver) {
            // The receiver takes only the single event sink.
            return instance -> instance.logger = eventSinkProvider.get();
        }
    }

    private final class EngagementPushTriggerWorkerMembersInjectorFactory implements EngagementPushTriggerWorkerMembersInjector.Factory {
        @Override
        public EngagementPushTriggerWorkerMembersInjector create(EngagementPushTriggerWorker worker) {
            return instance -> {
                // The worker gets the engagement notification config, while the intervals and
                // timestamp store come from unscoped providers whose modules are asked again on
                // every worker injection.
                EngagementPushTriggerWorkerInjector.injectNotificationConfig(instance, engagementNotificationConfigProvider.get());
                EngagementPushTriggerWorkerInjector.injectEngagementPushDelayRepository(instance, pushIntervalsProvider.get());
                EngagementPushTriggerWorkerInjector.injectEngagementPushTimestampRepository(instance, timestampStoreProvider.get());
            };
        }
    }
}
