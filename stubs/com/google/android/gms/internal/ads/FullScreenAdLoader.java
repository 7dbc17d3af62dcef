/*
 * Stand-in for the internal full-screen ad loader of the Google Mobile Ads SDK (play-services-ads,
 * which no registry here serves) that RewardedAd.load hands its request to. The ad loads on the
 * main thread for any ad unit id; show() plays it: showed, reward earned (1 "reward"), dismissed.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class FullScreenAdLoader<AdT> {

    public FullScreenAdLoader(Context context, String adUnitId) {
    }

    public void load(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new Loaded()));
    }

    private static final class Loaded extends RewardedAd {
        private FullScreenContentCallback contentCallback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.contentCallback = callback;
        }

        @Override
        public void setImmersiveMode(boolean immersiveModeEnabled) {
        }

        @Override
        public void show(Activity activity) {
            show(activity, reward -> { });
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            final FullScreenContentCallback callback = contentCallback;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
                listener.onUserEarnedReward(new Reward());
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }

    private static final class Reward implements RewardItem {

        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    }
}
