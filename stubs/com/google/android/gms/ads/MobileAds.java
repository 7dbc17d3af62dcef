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

public class MobileAds {
    private static volatile InitializationStatus status;

    private MobileAds() {
    }

    /** Starts the SDK; the listener is called on the main thread once the adapter is ready. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdapterStatus ready = () -> AdapterStatus.State.READY;
            status = () -> Collections.singletonMap("stand-in adapter", ready);
            listener.onInitializationComplete(status);
        });
    }

    /** The status of the last completed initialization, or null before any has completed. */
    public static InitializationStatus getInitializationStatus() {
        return status;
    }
}
