package app.ads2;

import android.content.Context;
import android.util.Log;

import analytics.events.AdEvent;
import e7.a_2;
import e7.e_2;
import e7.j_2;
import e7.k_2;
import events.EventSink;

import java.util.LinkedList;
import java.util.Queue;

import kd.b0_2;

import remoteconfig.RemoteConfig;

import u7.b_2;
import u7.c_2;

import wd.q_2;

/**
 * Holds loaded rewarded ads in FIFO order and publishes an AdsState as it loads, fills and drains.
 */
public final class AdsQueue implements RewardedAdQueue {

    private final Queue<b_2> adQueue;
    private final boolean useProdIds = true;
    private final Context context;
    private final EventSink eventLogger;
    private final AdsInitializer adsInitializer;
    private final RemoteConfig remoteConfig;
    private final sc.a_2 disposables;
    private final id.a_2<AdsState> stateSubject;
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
        q_2.e(applicationContext, "applicationContext");
        q_2.e(eventLogger, "eventLogger");
        q_2.e(adsInitializer, "adsInitializer");
        q_2.e(remoteConfig, "remoteConfig");
        this.context = applicationContext;
        this.eventLogger = eventLogger;
        this.adsInitializer = adsInitializer;
        this.remoteConfig = remoteConfig;

        final id.a_2<AdsState> subject = id.a_2.N();
        q_2.d(subject, "create<AdsState>()");
        stateSubject = subject;

        adQueue = new LinkedList<>();
        disposables = new sc.a_2();
    }

    /**
     * Appends a loaded ad. A new load starts while fewer than three are held: after adding, a size
     * of 2 starts another load and a size of 3 does not.
     */
    private boolean addToQueue(b_2 ad) {
        final boolean isEnqueued = adQueue.add(ad);

        if (adQueue.size() < 3) {
            loadAd(context);
        }
        if (!adQueue.isEmpty()) {
            stateSubject.g(AvailableState.INSTANCE);
        }
        Log.d("AdsQueue", "Add - number of ads: " + adQueue.size());
        return isEnqueued;
    }

    /**
     * The key depends on useProdIds. An empty remote value is rejected by initAndLoad.
     */
    private String getAdMobId() {
        final String key = useProdIds ? "AdMobProdId" : "AdMobDebugId";
        return remoteConfig.getString(key);
    }

    /**
     * The id must be stored before subscribing, because onSdkInitialized calls loadAd, which does
     * nothing while adMobId is null or empty.
     */
    private b0_2 initAndLoad() {
        stateSubject.g(LoadingState.INSTANCE);

        adMobId = getAdMobId();
        // With an empty id this returns early. The state stays Loading and the SDK is never
        // initialized.
        if (adMobId.isEmpty()) {
            eventLogger.onScreenName("AdMobId is empty and not valid. " +
                    "Ads won't be loaded.");
            return b0_2.a;
        }

        // Subscribed before initialize is called, so the readiness result from the init callback
        // reaches onSdkInitialized. The subscription is kept in disposables.
        disposables.b(
                adsInitializer
                        .getSdkInitialized()
                        .getReplayedEvents()
                        .E(this::onSdkInitialized,
                                this::onSdkInitFailed
                        ));
        adsInitializer.initialize(context);

        return b0_2.a;
    }

    /**
     * Only true moves the state to Ready. The first load starts only if nothing is queued yet.
     */
    private void onSdkInitialized(Boolean sdkInitialized) {
        if (sdkInitialized) {
            stateSubject.g(ReadyState.INSTANCE);
            if (adQueue.isEmpty()) {
                loadAd(context);
            }
        }
    }

    /**
     * Only logged. The state stays Loading and no load starts.
     */
    private void onSdkInitFailed(Throwable err) {
        eventLogger.onScreenName("Ads SDK not initialized, " +
                "Ads won't be loaded.");
    }

    /**
     * Does nothing until initAndLoad has stored a non-empty id. Each successful load enqueues the
     * ad and attaches full-screen callbacks that only log.
     */
    private void loadAd(Context context) {
        if (adMobId != null && !adMobId.isEmpty()) {
            final e_2 adRequest = new e_2.a_2().c();
            q_2.d(adRequest, "Builder().build()");

            b_2.a(
                    context,
                    adMobId,
                    adRequest,
                    new c_2() {
                        @Override
                        public void a(k_2 adError) {
                            q_2.e(adError, "adError");
                            Log.d("AdsQueue", "onAdFailedToLoad " + adError.c());
                            eventLogger.onEvent(
                                    new AdEvent("ad_fail_to_load", adError.c()));
                        }

                        @Override
                        public void b(b_2 rewardedAd) {
                            q_2.e(rewardedAd, "rewardedAd");
                            Log.d("AdsQueue", "Ad was loaded.");
                            eventLogger.onEvent(LOADED_EVENT);
                            // Enqueued before its callbacks are attached, so the next load may
                            // already start from inside addToQueue.
                            addToQueue(rewardedAd);

                            rewardedAd.b(
                                    new j_2() {
                                        @Override
                                        public void b(a_2 adError) {
                                            Log.d("AdsQueue", "Ad failed to show err: " + adError + ".");
                                            eventLogger.onEvent(FAIL_TO_SHOW_EVENT);
                                        }

                                        @Override
                                        public void a() {
                                            Log.d("AdsQueue", "Ad was dismissed.");
                                            eventLogger.onEvent(DISMISSED_EVENT);
                                        }

                                        @Override
                                        public void d() {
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
     */
    @Override
    public b_2 pollAd() {
        final b_2 ad = adQueue.poll();
        if (ad == null) {
            if (adQueue.isEmpty()) {
                stateSubject.g(ReadyState.INSTANCE);
            }
            return null;
        }
        if (adQueue.size() < 3) {
            loadAd(context);
        }
        Log.d("AdsQueue", "Poll - number of ads: " + adQueue.size());
        return ad;
    }

    @Override
    public pc.a_2 preload() {
        // All the work is in initAndLoad: set Loading, read the id, then start SDK initialization.
        return pc.a_2.d(this::initAndLoad);
    }

    @Override
    public pc.e_2<AdsState> observeState() {
        final pc.e_2<AdsState> flow = stateSubject.k();
        q_2.d(flow, "latestAdsState.distinctUntilChanged()");
        return flow;
    }
}
