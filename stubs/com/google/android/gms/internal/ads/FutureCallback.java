/*
 * Stand-in for the future callback of the Google Mobile Ads SDK (Guava's FutureCallback, shipped
 * repackaged and obfuscated in play-services-ads, which no registry here serves).
 */
package com.google.android.gms.internal.ads;

public interface FutureCallback<V> {
    void onFailure(Throwable throwable);

    void onSuccess(V value);
}
