package app.ads2;

import pc.a_2;
import pc.e_2;
import u7.b_2;

/**
 * Source of rewarded ads. In AdsQueue, pollAd returns null when nothing is queued.
 */
public interface RewardedAdQueue {
    b_2 pollAd();

    a_2 preload();

    e_2<AdsState> observeState();
}
