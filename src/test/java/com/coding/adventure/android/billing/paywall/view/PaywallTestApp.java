package com.coding.adventure.android.billing.paywall.view;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.coding.adventure.android.billing.paywall.countdown.CountdownStateVerifyWorker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.ads2.RewardedAdQueue;
import app.billing.CountdownRepository;
import app.billing.ExternalTimeRepository;
import app.billing.SubscriptionManager;
import app.countdown.CountdownConfig;
import app.course.CourseProgressStore;
import app.course.CourseState;
import app.course.LessonIds;
import app.course.PracticeIds;
import app.di.DataModule;
import app.di2.AdsInitializerFactory;
import app.di2.AdsPresenterFactory;
import app.di2.AdsQueueFactory;
import app.di2.AppModule;
import app.di2.BillingManagerFactory;
import app.di2.ConfigModule;
import app.di2.CountdownConfigFactory;
import app.di2.CountdownPremiumAccessRepositoryFactory;
import app.di2.NotificationChannelFactory;
import app.di2.PaywallActivityFactory;
import app.di2.PaywallModule;
import app.di2.PaywallStateFactory;
import app.di2.PaywallViewFactory;
import app.navigation.AppNavigator;
import app.paywall.model.PaywallActivityInjector;
import config.RemoteConfig;
import countdown.CountdownWorkerInjector;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import events.EventSink;
import io.reactivex.Single;
import paywall.PaywallIds;
import sharing.ShareType;
import support.NotificationConfig;
import tracking.FirebaseEventSink;
import viewmodel.ViewModelFactory;

/**
 * Stands in for the app component in the paywall tests: builds the app-wide objects once through
 * the di2 modules' factories and injects PaywallActivity and CountdownStateVerifyWorker with them.
 * The clock is the test's (time moves only when a test moves it); the navigator records the items
 * it is asked to open.
 */
public class PaywallTestApp extends Application implements HasAndroidInjector {
    public long now = 1_700_000_000_000L;
    public final List<PaywallIds> opened = new ArrayList<>();

    public FirebaseAnalytics analytics;
    public EventSink sink;
    public CountdownRepository countdowns;
    public CourseProgressStore progress;
    public SubscriptionManager billing;
    public RewardedAdQueue ads;
    public NotificationConfig notificationConfig;
    private CountdownConfig countdownConfig;

    private final AppModule appModule = new AppModule();
    private final PaywallModule paywallModule = new PaywallModule();

    @Override
    public void onCreate() {
        super.onCreate();
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(this, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));

        analytics = FirebaseAnalytics.getInstance(this);
        sink = new FirebaseEventSink(analytics, FirebaseCrashlytics.getInstance());
        RemoteConfig remoteConfig = new RemoteConfig(this);
        countdownConfig = CountdownConfigFactory.provideCountdownConfig(new ConfigModule(), remoteConfig);
        DataModule data = new DataModule();
        SharedPreferences preferences = data.provideSharedPreferences(this);
        Gson gson = data.provideJsonParser();
        ExternalTimeRepository clock = new ExternalTimeRepository() {
            @Override
            public long getCurrentTimeMillis() {
                return now;
            }

            @Override
            public Single<Boolean> syncClock(boolean force) {
                return Single.just(false);
            }
        };
        countdowns = CountdownPremiumAccessRepositoryFactory.provideCountdownPremiumAccessRepository(
                appModule, clock, preferences, gson, countdownConfig);
        progress = new CourseProgressStore(preferences, gson);
        billing = BillingManagerFactory.provideBillingManager(appModule, this, sink);
        ads = AdsQueueFactory.provideAdsQueue(appModule, this, sink,
                AdsInitializerFactory.provideAdsInitializer(appModule, sink), remoteConfig);
        notificationConfig = NotificationChannelFactory.provideNotificationChannel(appModule,
                new Intent(Intent.ACTION_MAIN).setPackage(getPackageName()));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return instance -> {
            if (instance instanceof PaywallActivity) {
                injectPaywall((PaywallActivity) instance);
            } else {
                CountdownStateVerifyWorker worker = (CountdownStateVerifyWorker) instance;
                CountdownWorkerInjector.injectRepository(worker, countdowns);
                CountdownWorkerInjector.injectDependency(worker, notificationConfig);
            }
        };
    }

    private void injectPaywall(PaywallActivity activity) {
        PaywallStateFactory ids = PaywallStateFactory.create(paywallModule,
                PaywallActivityFactory.create(paywallModule, () -> activity));
        PaywallViewFactory viewModel = PaywallViewFactory.create(paywallModule, () -> billing, ids,
                () -> WorkManager.getInstance(this), () -> countdowns, () -> progress,
                () -> countdownConfig, () -> sink, () -> ads);
        PaywallActivityInjector.setViewStateProvider(activity, new ViewModelFactory<>(viewModel));
        PaywallActivityInjector.setPaywallRouter(activity, AdsPresenterFactory.provideAdsPresenter(
                paywallModule, activity, countdowns, progress, ads, sink));
        PaywallActivityInjector.setBillingClient(activity, new RecordingNavigator());
        PaywallActivityInjector.setLogger(activity, sink);
        PaywallActivityInjector.setPaywallTracker(activity, billing);
    }

    /** The names of the analytics events logged so far, oldest first. */
    public List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (Pair<String, Bundle> event : analytics.getLoggedEvents()) {
            names.add(event.first);
        }
        return names;
    }

    /** The parameters of the last event logged under that name. */
    public Bundle lastEvent(String name) {
        List<String> names = eventNames();
        return analytics.getLoggedEvents().get(names.lastIndexOf(name)).second;
    }

    /** Only the paywall's call is expected; it records the item to open. */
    private final class RecordingNavigator implements AppNavigator {
        @Override
        public void openPaywall(PaywallIds paywallIds) {
            opened.add(paywallIds);
        }

        @Override
        public void openLesson(LessonIds lessonIds, CourseState state) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void share(ShareType shareType, String shareText) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void openInfo() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void openPractice(PracticeIds practiceIds, CourseState state) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void completePractice(PracticeIds practiceIds, String successMessage, String message) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void showNotFinishedInfo(PracticeIds practiceIds, CourseState courseItemState) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void openSplash() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void completeLesson(LessonIds lessonIds, String successMessage, String message) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void sendFeedback(String subject, String content) {
            throw new UnsupportedOperationException();
        }
    }
}
