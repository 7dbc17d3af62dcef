/*
 * Stand-in for com.google.android.gms.ads.mediation.MediationAdConfiguration (Google Mobile Ads
 * SDK, play-services-ads), which no registry here serves: what an ad request gives a mediation
 * adapter. Only the constructor that the library copies
 * ads/mediation/MediationBannerAdConfiguration and MediationNativeAdConfiguration call.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class MediationAdConfiguration {
    public MediationAdConfiguration(Context context, String adUnitId, Bundle networkExtras,
            Bundle serverParameters, boolean isTesting, Location location, int gender,
            int taggedForChildDirectedTreatment, String maxAdContentRating, String bidResponse) {
    }
}
