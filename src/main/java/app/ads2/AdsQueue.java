/*
 * Keeps a first-in, first-out buffer of loaded rewarded ads and publishes its condition as
 * AdsState values. preload runs initAndLoad on subscription: it emits Loading, reads the ad unit
 * id from remote config, subscribes to the initializer's relay and starts the SDK. When the relay
 * reports true, the state becomes Ready and loading begins; each loaded ad is queued and starts
 * another load until three are held. pollAd hands out the oldest ad and refills the same way.
 * loadAd does nothing until adMobId holds a non-empty value, so preload must run before any ad can
 * load.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import analytics.events.AdEvent;
import events.EventSink;

import java.util.LinkedList;
import java.util.Queue;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import config.RemoteConfig;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdsQueue implements RewardedAdQueue {

    /**
     * Oldest ad first; filled only from onAdLoaded and drained only by pollAd.
     */
    private final Queue<RewardedAd> adQueue;
    /**
     * Final and true, so getAdMobId always reads the AdMobProdId key.
     */
    private final boolean useProdIds = true;
    private final Context context;
    private final EventSink eventLogger;
    private final AdsInitializer adsInitializer;
    private final RemoteConfig remoteConfig;
    private final CompositeDisposable disposables;
    /**
     * Created without an initial value, so observers get nothing until the first onNext; after
     * that it replays the latest state to each new subscriber.
     */
    private final BehaviorSubject<AdsState> stateSubject;
    /**
     * Null until initAndLoad runs; loadAd checks it before every request.
     */
    private String adMobId;
    private static final AdEvent FAIL_TO_SHOW_EVENT = new AdEvent("ad_fail_to_show");
    private static final AdEvent LOADED_EVENT = new AdEvent("ad_was_loaded");
    private static final AdEvent DISMISSED_EVENT = new AdEvent("ad_was_dismissed");
    private static final AdEvent SHOWED_EVENT = new AdEvent("ad_was_showed");

    public AdsQueue(
            Context applicationContext,
            EventSink eventLogger,
            AdsInitializer adsInitializer,
            RemoteConfig remoteConfig
    ) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        Intrinsics.checkNotNullParameter(adsInitializer, "adsInitializer");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.context = applicationContext;
        this.eventLogger = eventLogger;
        this.adsInitializer = adsInitializer;
        this.remoteConfig = remoteConfig;

        final BehaviorSubject<AdsState> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<AdsState>()");
        stateSubject = subject;

        adQueue = new LinkedList<>();
        disposables = new CompositeDisposable();
    }

    private boolean addToQueue(RewardedAd ad) {
        // The size check runs after the add, so the third ad stops further loads: sizes 1 and 2
        // each start one more load, size 3 starts none.
        final boolean isEnqueued = adQueue.add(ad);

        if (adQueue.size() < 3) {
            loadAd(context);
        }
        // Always true after the add above, so each loaded ad emits Available.
        if (!adQueue.isEmpty()) {
            stateSubject.onNext(AvailableState.INSTANCE);
        }
        Log.d("AdsQueue", "Add - number of ads: " + adQueue.size());
        return isEnqueued;
    }

    private String getAdMobId() {
        final String key = useProdIds ? "AdMobProdId" : "AdMobDebugId";
        return remoteConfig.getString(key);
    }

    /**
     * Returns Unit so it can back Completable.fromCallable in preload.
     */
    private Unit initAndLoad() {
        stateSubject.onNext(LoadingState.INSTANCE);

        adMobId = getAdMobId();
        // With an empty id the state stays Loading and the SDK is never started; the message goes
        // to onScreenName, not onEvent.
        if (adMobId.isEmpty()) {
            eventLogger.onScreenName("AdMobId is empty and not valid. " +
                    "Ads won't be loaded.");
            return Unit.INSTANCE;
        }

        // Each relay value reaches onSdkInitialized; an error reaches onSdkInitFailed, which only
        // logs.
        disposables.add(
                adsInitializer
                        .getSdkInitialized()
                        .getReplayedEvents()
                        .subscribe(this::onSdkInitialized,
                                this::onSdkInitFailed
                        ));
        adsInitializer.initialize(context);

        return Unit.INSTANCE;
    }

    /**
     * Only true moves the state to Ready. The first load starts only if nothing is queued yet;
     * ads already queued (from an earlier preload) are reported available at once.
     */
    private void onSdkInitialized(Boolean sdkInitialized) {
        // A false value is ignored and the state stays as it was.
        if (sdkInitialized) {
            stateSubject.onNext(ReadyState.INSTANCE);
            if (adQueue.isEmpty()) {
                loadAd(context);
            } else {
                stateSubject.onNext(AvailableState.INSTANCE);
            }
        }
    }

    private void onSdkInitFailed(Throwable err) {
        // Only logs; the state is not changed and no retry is made.
        eventLogger.onScreenName("Ads SDK not initialized, " +
                "Ads won't be loaded.");
    }

    private void loadAd(Context context) {
        // Skips the request when preload has not set an id or the id is empty.
        if (adMobId != null && !adMobId.isEmpty()) {
            final AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");

            RewardedAd.load(
                    context,
                    adMobId,
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Intrinsics.checkNotNullParameter(adError, "adError");
                            Log.d("AdsQueue", "onAdFailedToLoad " + adError.getMessage());
                            // A failed load is only logged; no retry is started from this
                            // callback.
                            eventLogger.onEvent(
                                    new AdEvent("ad_fail_to_load", adError.getMessage()));
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                            Log.d("AdsQueue", "Ad was loaded.");
                            eventLogger.onEvent(LOADED_EVENT);
                            // Queued before its full-screen callback is attached; addToQueue may
                            // start the next load.
                            addToQueue(rewardedAd);

                            // These callbacks only log; they change neither the queue nor the
                            // state.
                            rewardedAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            Log.d("AdsQueue", "Ad failed to show err: " + adError + ".");
                                            eventLogger.onEvent(FAIL_TO_SHOW_EVENT);
                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            Log.d("AdsQueue", "Ad was dismissed.");
                                            eventLogger.onEvent(DISMISSED_EVENT);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            Log.d("AdsQueue", "Ad showed fullscreen content.");
                                            eventLogger.onEvent(SHOWED_EVENT);
                                        }
                                    }
                            );
                        }
                    }
            );
        }

    }

    /**
     * Returns null when empty. A successful poll starts a load whenever fewer than three remain,
     * e.g. polling one of three ads leaves two and starts one load.
     * A poll that leaves the queue empty moves the state back to Ready, so no ad is offered.
     */
    @Override
    public RewardedAd pollAd() {
        final RewardedAd ad = adQueue.poll();
        // Checked after the poll, so both taking the last ad and polling an already empty queue
        // emit Ready.
        if (adQueue.isEmpty()) {
            stateSubject.onNext(ReadyState.INSTANCE);
        }
        // No load is started when nothing was polled.
        if (ad == null) {
            return null;
        }
        if (adQueue.size() < 3) {
            loadAd(context);
        }
        Log.d("AdsQueue", "Poll - number of ads: " + adQueue.size());
        return ad;
    }

    @Override
    public Completable preload() {
        // Lazy: initAndLoad runs on each subscription, not when preload is called, and each run
        // emits Loading and starts initialization again.
        return Completable.fromCallable(this::initAndLoad);
    }

    @Override
    public Observable<AdsState> observeState() {
        // States are singletons without equals overrides, so consecutive identical emissions such
        // as repeated Available are collapsed into one.
        final Observable<AdsState> flow = stateSubject.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(flow, "latestAdsState.distinctUntilChanged()");
        return flow;
    }
}
