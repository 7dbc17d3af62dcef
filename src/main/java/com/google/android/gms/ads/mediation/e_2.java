package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class e_2 extends MediationAdConfiguration {
    /**
     * Same values as c_2, but no parameter is marked non-null here.
     */
    public e_2(
            Context context,
            String adUnitId,
            Bundle networkExtras,
            Bundle serverParameters,
            boolean isTesting,
            Location location,
            int gender,
            int taggedForChildDirectedTreatment,
            String maxAdContentRating,
            String adString,
            NativeAdOptionsParcel mediationAdLoadCallback) {
        // Forwarded to MediationAdConfiguration in the same order that c_2 uses.
        super(
                context,
                adUnitId,
                networkExtras,
                serverParameters,
                isTesting,
                location,
                gender,
                taggedForChildDirectedTreatment,
                maxAdContentRating,
                adString);
    }
}
