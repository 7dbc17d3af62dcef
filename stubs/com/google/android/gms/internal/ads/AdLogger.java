/*
 * Stand-in for the Google Mobile Ads SDK's internal client logger (shipped obfuscated in
 * play-services-ads, which no registry here serves): errors go to the log under the SDK's tag.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
