/*
 * Stand-in for the Google Mobile Ads SDK's internal rewarded-ad callback binder interface (shipped
 * obfuscated in play-services-ads, which no registry here serves): the calls that the library copy
 * internal/ads/RewardedAdCallbackStub dispatches transaction codes 1 to 6 to.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface IRewardedAdCallback extends IInterface {
    void onRewardedAdOpened();

    void onRewardedAdClosed();

    void onUserEarnedReward(IRewardItem rewardItem);

    void onRewardedAdFailedToShow(int errorCode);

    void onRewardedAdFailedToShowWithError(AdErrorParcel error);

    void onAdImpression();
}
