/*
 * Callback generic in ad and ad-callback types; its one method, onFailure, takes a non-null
 * AdError.
 */
package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {

    void onFailure(@RecentlyNonNull AdError adError);
}
