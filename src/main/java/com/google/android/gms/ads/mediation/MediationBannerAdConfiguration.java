/*
 * Builds the banner configuration for a mediation adapter by passing the shared ad-request values
 * up to MediationAdConfiguration.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdSize;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Makes non-null the default for parameters in this class for tools that read JSR-305 annotations;
 * nothing checks it when the constructor runs, so a null location or adSize is still passed
 * through as given.
 */
@ParametersAreNonnullByDefault
public class MediationBannerAdConfiguration
        extends MediationAdConfiguration {
    /**
     * Only location is left without a non-null marker among the reference parameters.
     */
    public MediationBannerAdConfiguration(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String adUnitId,
            @RecentlyNonNull Bundle networkExtras,
            @RecentlyNonNull Bundle serverParameters,
            boolean isTesting,
            Location location,
            int gender,
            int taggedForChildDirectedTreatment,
            @RecentlyNonNull String maxAdContentRating,
            AdSize adSize,
            @RecentlyNonNull String adString) {
        // Forwarded unchanged to MediationAdConfiguration, in this order, with adString last.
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
