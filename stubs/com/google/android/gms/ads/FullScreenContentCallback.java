/*
 * Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads SDK,
 * play-services-ads).
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
