package ads;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Load callback for {@link RewardedAd}.
 */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
