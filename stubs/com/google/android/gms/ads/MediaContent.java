/*
 * Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK, play-services-ads),
 * which no registry here serves. The library copy app/ads/MediaView only names the type.
 */
package com.google.android.gms.ads;

public interface MediaContent {
}
