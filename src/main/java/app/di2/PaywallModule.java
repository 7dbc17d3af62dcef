/*
 * Dagger module for objects tied to one paywall screen. The PaywallActivity's intent is parsed
 * into a PaywallLaunch, which becomes PaywallIds. The PaywallViewModel takes those ids along with
 * billing, WorkManager, the countdown and progress repositories, config, logging and the rewarded
 * ad queue. The ads presenter instead receives the activity itself.
 */
package app.di2;

import androidx.work.WorkManager;
import app.ads2.AdsEventListener;
import app.ads2.RewardedAdQueue;
import app.billing.CountdownRepository;
import app.billing.SubscriptionManager;
import app.countdown.CountdownConfig;
import app.paywall.model.PaywallLaunch;
import com.coding.adventure.android.billing.ads.AdsPresenterImpl;
import com.coding.adventure.android.billing.paywall.view.PaywallActivity;
import com.coding.adventure.android.billing.paywall.view.PaywallViewModel;
import dagger.Module;
import dagger.Provides;
import events.EventSink;
import paywall.PaywallIds;
import paywall.PaywallType;
import progress.ProgressRepository;

@Module
public final class PaywallModule {

    @Provides
    public AdsEventListener adsPresenter(
            PaywallActivity paywallActivity,
            CountdownRepository countdownPremiumAccessRepository,
            ProgressRepository progressRepository,
            RewardedAdQueue adsQueue,
            EventSink logger
    ) {
        return new AdsPresenterImpl(paywallActivity, countdownPremiumAccessRepository, progressRepository, adsQueue, logger);
    }

    @Provides
    public PaywallLaunch paywallArgs(PaywallActivity activity) {
        // Reads the activity's current intent, so the activity must already hold its launching
        // intent when this provider runs.
        return PaywallLaunch.Companion.fromIntent(activity.getIntent());
    }

    @Provides
    public PaywallIds paywallIds(PaywallLaunch activityArgs) {
        // PaywallType.valueOf turns the launch's item type string into a constant, so that string
        // must match a constant name exactly.
        return new PaywallIds(
                activityArgs.getCourseId(),
                activityArgs.getCourseItemId(),
                PaywallType.valueOf(activityArgs.getPaywallItemType())
        );
    }

    @Provides
    public PaywallViewModel paywallPresenter(
            SubscriptionManager billingManager,
            PaywallIds paywallIds,
            WorkManager workManager,
            CountdownRepository countdownPremiumAccessRepository,
            ProgressRepository progressRepository,
            CountdownConfig countdownConfig,
            EventSink logger,
            RewardedAdQueue adsQueue
    ) {
        return new PaywallViewModel(
                billingManager,
                paywallIds,
                workManager,
                countdownPremiumAccessRepository,
                progressRepository,
                countdownConfig,
                logger,
                adsQueue);
    }
}
