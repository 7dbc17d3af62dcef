/*
 * Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, play-services-ads).
 */
package com.google.android.gms.ads;

public abstract class LoadAdError extends AdError {
}
