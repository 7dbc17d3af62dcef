package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {

    /**
     * Reports a failure through the given callback. Parameters are non-null by default.
     */
    void a(@RecentlyNonNull e7.a_2 errorCallback);
}
