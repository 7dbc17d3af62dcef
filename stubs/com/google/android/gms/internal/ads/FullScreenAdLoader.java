/*
 * Stand-in for the internal full-screen ad loader of the Google Mobile Ads SDK (play-services-ads,
 * which no registry here serves) that RewardedAd.load hands its request to. The ad loads on the
 * main thread for any non-empty ad unit id (an empty id fails as an invalid request); show() plays
 * it once: showed, reward earned (1 "reward"), dismissed; a second show() fails to show.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class FullScreenAdLoader<AdT> {
    private static final String DOMAIN = "com.google.android.gms.ads";
    private final Context context;
    private final String adUnitId;

    public FullScreenAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void load(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                        "Invalid request: the ad unit id is empty.", DOMAIN));
            } else {
                callback.onAdLoaded(new Loaded());
            }
        });
    }

    private static final class Loaded extends RewardedAd {
        private FullScreenContentCallback contentCallback;
        private boolean shown;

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
            if (activity == null || listener == null) {
                throw new IllegalArgumentException("Activity and listener cannot be null.");
            }
            final FullScreenContentCallback callback = contentCallback;
            if (shown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", DOMAIN));
                }
                return;
            }
            shown = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
                listener.onUserEarnedReward(new Reward(1, "reward"));
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }

    private static final class Reward implements RewardItem {
        private final int amount;
        private final String type;

        Reward(int amount, String type) {
            this.amount = amount;
            this.type = type;
        }

        @Override
        public int getAmount() {
            return amount;
        }

        @Override
        public String getType() {
            return type;
        }
    }
}
