/*
 * Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads SDK, play-services-ads), which no
 * registry here serves. The library copies only name the type.
 */
package com.google.android.gms.ads;

public final class VideoController {
}
