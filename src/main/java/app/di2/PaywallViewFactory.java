/*
 * Builds the PaywallViewModel from eight dependencies through PaywallModule.paywallPresenter:
 * subscription manager, PaywallIds, WorkManager, countdown access repository, progress store,
 * countdown config, event sink and rewarded ad queue. Each field holds a provider instead of a
 * value. Every get() therefore resolves all eight again and calls the module again. If the binding
 * is unscoped, each injection yields a new view model.
 */
package app.di2;

import app.ads2.RewardedAdQueue;
import app.billing.CountdownRepository;
import app.billing.SubscriptionManager;
import androidx.work.WorkManager;
import app.countdown.CountdownConfig;
import progress.ProgressRepository;
import events.EventSink;
import paywall.PaywallIds;
import com.coding.adventure.android.billing.paywall.view.PaywallViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaywallViewFactory implements Factory<PaywallViewModel> {
  private final PaywallModule module;

  private final Provider<SubscriptionManager> billingManager;

  /**
   * This is the same type that PaywallStateFactory supplies, which it derives from the paywall
   * launch arguments.
   */
  private final Provider<PaywallIds> paywallIds;

  private final Provider<WorkManager> workManager;

  /**
   * This is the same repository type that the course overview provider receives on the course
   * side.
   */
  private final Provider<CountdownRepository> countdownPremiumAccessRepository;

  private final Provider<ProgressRepository> progressRepository;

  private final Provider<CountdownConfig> countdownConfig;

  private final Provider<EventSink> logger;

  private final Provider<RewardedAdQueue> adsQueue;

  public PaywallViewFactory(PaywallModule module,
      Provider<SubscriptionManager> billingManager, Provider<PaywallIds> paywallIds,
      Provider<WorkManager> workManager, Provider<CountdownRepository> countdownPremiumAccessRepository,
      Provider<ProgressRepository> progressRepository, Provider<CountdownConfig> countdownConfig,
      Provider<EventSink> logger, Provider<RewardedAdQueue> adsQueue) {
    this.module = module;
    this.billingManager = billingManager;
    this.paywallIds = paywallIds;
    this.workManager = workManager;
    this.countdownPremiumAccessRepository = countdownPremiumAccessRepository;
    this.progressRepository = progressRepository;
    this.countdownConfig = countdownConfig;
    this.logger = logger;
    this.adsQueue = adsQueue;
  }

  @Override
  public PaywallViewModel get() {
    // The providers are resolved left to right in the module method's parameter order. If any
    // provider throws, the call stops before paywallPresenter runs.
    return providePaywallView(module, billingManager.get(), paywallIds.get(), workManager.get(), countdownPremiumAccessRepository.get(), progressRepository.get(), countdownConfig.get(), logger.get(), adsQueue.get());
  }

  /**
   * This static creator only wraps the providers it is given. Nothing is resolved until get() is
   * called.
   */
  public static PaywallViewFactory create(PaywallModule module,
      Provider<SubscriptionManager> billingManager, Provider<PaywallIds> paywallIds,
      Provider<WorkManager> workManager, Provider<CountdownRepository> countdownPremiumAccessRepository,
      Provider<ProgressRepository> progressRepository, Provider<CountdownConfig> countdownConfig,
      Provider<EventSink> logger, Provider<RewardedAdQueue> adsQueue) {
    return new PaywallViewFactory(module, billingManager, paywallIds, workManager, countdownPremiumAccessRepository, progressRepository, countdownConfig, logger, adsQueue);
  }

  /**
   * The parameter order mirrors paywallPresenter. All eight parameters have distinct types, so a
   * reordered call would not compile. A null view model from the module throws a
   * NullPointerException here.
   */
  public static PaywallViewModel providePaywallView(PaywallModule instance,
      SubscriptionManager billingManager, PaywallIds paywallIds, WorkManager workManager,
      CountdownRepository countdownPremiumAccessRepository, ProgressRepository progressRepository,
      CountdownConfig countdownConfig, EventSink logger, RewardedAdQueue adsQueue) {
    return Preconditions.checkNotNullFromProvides(instance.paywallPresenter(billingManager, paywallIds, workManager, countdownPremiumAccessRepository, progressRepository, countdownConfig, logger, adsQueue));
  }
}
