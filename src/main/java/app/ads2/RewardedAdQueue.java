/*
 * Contract for handing out queued rewarded ads, starting their preload and observing queue state.
 */
package app.ads2;

import com.google.android.gms.ads.rewarded.RewardedAd;
import io.reactivex.Completable;
import io.reactivex.Observable;

public interface RewardedAdQueue {
    RewardedAd pollAd();

    Completable preload();

    Observable<AdsState> observeState();
}
