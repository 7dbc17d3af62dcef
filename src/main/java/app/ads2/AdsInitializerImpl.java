/*
 * Starts the Google Mobile Ads SDK and reports readiness through a Boolean relay. False is emitted
 * at construction, then one more value once initialization completes. The completion handler
 * re-reads the SDK's adapter status map, logs a success event only when ready, and emits the
 * result either way.
 */
package app.ads2;

import android.content.Context;

import java.util.Map;

import analytics.events.AdEvent;
import app.relay.DualEventRelay;
import app.relay.EventRelay;
import events.EventSink;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import kotlin.jvm.internal.Intrinsics;

public final class AdsInitializerImpl implements AdsInitializer {

    private final EventRelay<Boolean> sdkInitialized;
    private final EventSink eventLogger;
    private static final AdEvent INIT_EVENT = new AdEvent("ads_init_successful");

    public AdsInitializerImpl(EventSink eventLogger) {
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        this.eventLogger = eventLogger;

        sdkInitialized = new DualEventRelay<>();
        // Seeds the relay with false so observers see not-ready until the SDK callback runs.
        getSdkInitialized().emit(false);
    }

    @Override
    public void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        // The SDK invokes onInitResult when initialization finishes; nothing more is emitted
        // before that.
        MobileAds.initialize(context, this::onInitResult);
    }

    @Override
    public EventRelay<Boolean> getSdkInitialized() {
        return sdkInitialized;
    }

    private void onInitResult(InitializationStatus status) {
        // The status argument is not read; readiness comes from
        // MobileAds.getInitializationStatus() instead.
        final boolean isReady = isAdapterReady();
        if (isReady) {
            eventLogger.onEvent(INIT_EVENT);
        }
        getSdkInitialized().emit(isReady);
    }

    // True as soon as at least one adapter reports READY.
    private boolean isAdapterReady() {
        final InitializationStatus initStatus = MobileAds.getInitializationStatus();
        // A null status or an empty adapter map yields false.
        if (initStatus != null) {
            final Map<String, AdapterStatus> statusMap = initStatus.getAdapterStatusMap();
            Intrinsics.checkNotNullExpressionValue(statusMap, "it.adapterStatusMap");
            for (Map.Entry<String, AdapterStatus> status : statusMap.entrySet()) {
                if (status.getValue().getInitializationState() == AdapterStatus.State.READY) {
                    return true;
                }
            }
        }
        return false;
    }
}
