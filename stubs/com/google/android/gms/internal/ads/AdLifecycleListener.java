/*
 * Stand-in for the Google Mobile Ads SDK's internal ad lifecycle listener (shipped obfuscated in
 * play-services-ads, which no registry here serves): the calls the library copy
 * internal/ads/MediationAdapterLifecycleForwarder
 * implements.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface AdLifecycleListener {
    void onDestroy(Context context);

    void onPause(Context context);

    void onResume(Context context);
}
