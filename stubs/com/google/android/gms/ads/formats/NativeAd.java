/*
 * Stand-in for com.google.android.gms.ads.formats.NativeAd (Google Mobile Ads SDK,
 * play-services-ads), which no registry here serves. Only its Image, which the library copy
 * app/ads/NativeAd returns.
 */
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
    public abstract static class Image {
    }
}
