/*
 * Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK, play-services-ads). The
 * stand-in ads never fail, so no error is made; the app reads its message.
 */
package com.google.android.gms.ads;

public abstract class AdError {
    public abstract String getMessage();
}
