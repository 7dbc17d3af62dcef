/*
 * Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback (Google Mobile Ads SDK,
 * play-services-ads): the first commit's copy of the class (it was ads/RewardedAdLoadCallback).
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Load callback for {@link RewardedAd}.
 */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
