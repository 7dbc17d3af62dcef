/*
 * Drives AdsQueue under Robolectric with real analytics, crash logging, remote config and ad
 * initializer. It checks the state stream and ad polling as ads are preloaded, taken and reloaded.
 */
package app.ads2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.RemoteConfig;
import events.EventSink;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import tracking.FirebaseEventSink;

@RunWith(RobolectricTestRunner.class)
public class AdsQueueTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final EventSink sink = new FirebaseEventSink(FirebaseAnalytics.getInstance(application),
            FirebaseCrashlytics.getInstance());
    private final RemoteConfig remoteConfig = new RemoteConfig(application);
    private final AdsQueue queue = new AdsQueue(application, sink, new AdsInitializerImpl(sink), remoteConfig);

    /**
     * Io work runs on the calling thread, so blockingAwait returns with it done; reset restores
     * the default schedulers so that no later test inherits this.
     */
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
        // Subscribing before preload records the first states too.
        TestObserver<AdsState> states = queue.observeState().test();

        queue.preload().blockingAwait();
        // Idling the main looper runs the work queued there before the states are checked.
        shadowOf(Looper.getMainLooper()).idle();

        states.assertValues(LoadingState.INSTANCE, ReadyState.INSTANCE, AvailableState.INSTANCE);
        // Three polls in a row return ads after one preload, and the fourth returns null until the
        // main looper is idled again.
        assertNotNull(queue.pollAd());
        assertNotNull(queue.pollAd());
        assertNotNull(queue.pollAd());
        // Each poll starts a new load; until it arrives the queue is empty and no ad is offered.
        states.assertValues(LoadingState.INSTANCE, ReadyState.INSTANCE, AvailableState.INSTANCE, ReadyState.INSTANCE);
        assertNull(queue.pollAd());
        shadowOf(Looper.getMainLooper()).idle();
        // Index 4 is the fifth value: the reload brings the state back to Available, and a poll
        // succeeds again.
        states.assertValueAt(4, AvailableState.INSTANCE);
        assertNotNull(queue.pollAd());
    }
}
