/*
 * Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, play-services-ads), which no
 * registry here serves. Only the members the app calls. Initialization completes on the main thread
 * with one adapter whose state is READY.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private static final String ADAPTER = "com.google.android.gms.ads.MobileAds";
    private static volatile InitializationStatus status;

    private MobileAds() {
    }

    /** Starts the SDK; the listener is called on the main thread once the adapters are ready. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (status == null) {
                Map<String, AdapterStatus> adapters =
                        Collections.singletonMap(ADAPTER, new Adapter(AdapterStatus.State.READY));
                status = () -> adapters;
            }
            if (listener != null) {
                listener.onInitializationComplete(status);
            }
        });
    }

    /** The status of the last completed initialization, or null before any has completed. */
    public static InitializationStatus getInitializationStatus() {
        return status;
    }

    private static final class Adapter implements AdapterStatus {
        private final State state;

        Adapter(State state) {
            this.state = state;
        }

        @Override
        public State getInitializationState() {
            return state;
        }
    }
}
