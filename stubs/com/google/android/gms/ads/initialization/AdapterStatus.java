/*
 * Stand-in for com.google.android.gms.ads.initialization.AdapterStatus (Google Mobile Ads SDK,
 * play-services-ads).
 */
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    State getInitializationState();

    enum State {
        READY
    }
}
