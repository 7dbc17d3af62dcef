package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.coding.adventure.android.billing.ads.AdsPresenterImpl;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing.CountdownInProgress;
import app.billing.CourseCountdownRepository;
import app.billing.ExternalTimeRepository;
import app.countdown.CountdownConfigImpl;
import app.course.CourseProgressStore;
import app.course.LessonIds;
import app.di.DataModule;
import config.RemoteConfig;
import events.EventSink;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import paywall.PaywallIds;
import paywall.PaywallType;
import tracking.FirebaseEventSink;

@RunWith(RobolectricTestRunner.class)
public class AdsQueueTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final EventSink sink = new FirebaseEventSink(FirebaseAnalytics.getInstance(application),
            FirebaseCrashlytics.getInstance());
    private final RemoteConfig remoteConfig = new RemoteConfig(application);
    private final AdsQueue queue = new AdsQueue(application, sink, new AdsInitializerImpl(sink), remoteConfig);

    @Before
    public void runIoWorkInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void preloadInitializesTheSdkAndQueuesRewardedAds() {
        TestObserver<AdsState> states = queue.observeState().test();

        queue.preload().blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();

        states.assertValues(LoadingState.INSTANCE, ReadyState.INSTANCE, AvailableState.INSTANCE);
        assertNotNull(queue.pollAd());
        assertNotNull(queue.pollAd());
        assertNotNull(queue.pollAd());
        // Each poll starts a new load; until it arrives the queue is empty.
        assertNull(queue.pollAd());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(queue.pollAd());
    }

    @Test
    public void watchingAnAdShortensTheRunningCountdown() {
        long now = 1_700_000_000_000L;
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
        DataModule data = new DataModule();
        CourseCountdownRepository countdowns = new CourseCountdownRepository(clock,
                data.provideSharedPreferences(application), data.provideJsonParser(),
                new CountdownConfigImpl(remoteConfig));
        countdowns.startCountdown("_course_java_1", "java_lesson_5").blockingAwait();
        queue.preload().blockingAwait();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CourseProgressStore progress = new CourseProgressStore(data.provideSharedPreferences(application),
                data.provideJsonParser());
        progress.saveLessonProgress(new LessonIds("_course_java_1", "java_lesson_1"));
        AdsPresenterImpl presenter = new AdsPresenterImpl(activity, countdowns, progress, queue, sink);
        shadowOf(Looper.getMainLooper()).idle();

        presenter.onAdsEvent(new PaywallIds("_course_java_1", "java_lesson_5", PaywallType.LESSON));
        shadowOf(Looper.getMainLooper()).idle();

        // One lesson done: level 2, a speed-up of 360 minutes.
        CountdownInProgress countdown = (CountdownInProgress) countdowns.observeCountdown("_course_java_1")
                .blockingGet().getSecond().get(0);
        assertEquals(TimeUnit.HOURS.toSeconds(18), countdown.getTimeLeftInSeconds());
    }
}
