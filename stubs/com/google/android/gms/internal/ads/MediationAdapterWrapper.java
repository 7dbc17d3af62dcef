/*
 * Stand-in for the Google Mobile Ads SDK's internal wrapper of a mediation adapter (shipped
 * obfuscated in play-services-ads, which no registry here serves): the calls the library copy
 * internal/ads/MediationAdapterLifecycleForwarder forwards, each of which may fail with a MediationAdapterException.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface MediationAdapterWrapper {
    void destroy() throws MediationAdapterException;

    void pause() throws MediationAdapterException;

    void resume() throws MediationAdapterException;

    void onContextChanged(Context context) throws MediationAdapterException;
}
