/*
 * Builds the native-ad configuration for a mediation adapter, handing the shared request values to
 * MediationAdConfiguration.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The JSR-305 default covers every unannotated parameter below, so static analysers treat them as
 * non-null even without per-parameter markers; nothing enforces this at run time.
 */
@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    /**
     * Same values as MediationBannerAdConfiguration, but no parameter is marked non-null here.
     */
    public MediationNativeAdConfiguration(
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
            NativeAdOptionsParcel nativeAdOptions) {
        // Forwarded to MediationAdConfiguration in the same order that MediationBannerAdConfiguration uses.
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
