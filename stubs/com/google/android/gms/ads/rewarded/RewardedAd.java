/*
 * Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads SDK,
 * play-services-ads), which no registry here serves: a library copy of the class, with
 * show(Activity, OnUserEarnedRewardListener), which the app calls. load() goes through the SDK's
 * internal FullScreenAdLoader (its stand-in says how the ad behaves).
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.FullScreenAdLoader;

public abstract class RewardedAd {

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void setImmersiveMode(boolean immersiveModeEnabled);

    /**
     * Starts loading an ad for the given ad unit.
     *
     * @param context     the context used for loading
     * @param adUnitId    the ad unit ID
     * @param adRequest   the ad request
     * @param callback    the {@link RewardedAdLoadCallback} that receives the load result
     */
    public static void load(@RecentlyNonNull final Context context,
                            @RecentlyNonNull final String adUnitId,
                            @RecentlyNonNull final AdRequest adRequest,
                            @RecentlyNonNull final RewardedAdLoadCallback callback){
        // Checks every argument before a loader is created; a null one throws NullPointerException
        // carrying the given message.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(callback, "LoadCallback cannot be null.");
        // A new loader is made per call. The loaded ad or error reaches the callback, never the
        // caller, since this method returns nothing.
        new FullScreenAdLoader<>(context, adUnitId).load(adRequest.getInternalRequest(), callback);
    }

    public abstract void show(@RecentlyNonNull Activity activity);

    public abstract void show(@RecentlyNonNull Activity activity,
                              @RecentlyNonNull OnUserEarnedRewardListener listener);

}
