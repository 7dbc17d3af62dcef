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

/**
 * Assembles the paywall view model from eight suppliers. Every supplier's get() runs on each call,
 * so whether those dependencies are shared is decided by the suppliers alone.
 */
public final class PaywallViewFactory implements Factory<PaywallViewModel> {
  private final PaywallModule module;

  private final Provider<SubscriptionManager> billingManager;

  private final Provider<PaywallIds> paywallState;

  private final Provider<WorkManager> configStore;

  private final Provider<CountdownRepository> premiumAccess;

  private final Provider<ProgressRepository> progressRepository;

  private final Provider<CountdownConfig> purchaseFlow;

  private final Provider<EventSink> logger;

  private final Provider<RewardedAdQueue> analytics;

  /**
   * Field names such as premiumAccess, purchaseFlow or analytics do not match their types. Go by
   * the declared type when wiring.
   */
  public PaywallViewFactory(PaywallModule module,
      Provider<SubscriptionManager> billingManager, Provider<PaywallIds> paywallState,
      Provider<WorkManager> configStore, Provider<CountdownRepository> premiumAccess,
      Provider<ProgressRepository> progressRepository, Provider<CountdownConfig> purchaseFlow,
      Provider<EventSink> logger, Provider<RewardedAdQueue> analytics) {
    this.module = module;
    this.billingManager = billingManager;
    this.paywallState = paywallState;
    this.configStore = configStore;
    this.premiumAccess = premiumAccess;
    this.progressRepository = progressRepository;
    this.purchaseFlow = purchaseFlow;
    this.logger = logger;
    this.analytics = analytics;
  }

  @Override
  public PaywallViewModel get() {
    // The argument order must follow providePaywallView's parameter list one to one.
    return providePaywallView(module, billingManager.get(), paywallState.get(), configStore.get(), premiumAccess.get(), progressRepository.get(), purchaseFlow.get(), logger.get(), analytics.get());
  }

  public static PaywallViewFactory create(PaywallModule module,
      Provider<SubscriptionManager> billingManager, Provider<PaywallIds> paywallState,
      Provider<WorkManager> configStore, Provider<CountdownRepository> premiumAccess,
      Provider<ProgressRepository> progressRepository, Provider<CountdownConfig> purchaseFlow,
      Provider<EventSink> logger, Provider<RewardedAdQueue> analytics) {
    return new PaywallViewFactory(module, billingManager, paywallState, configStore, premiumAccess, progressRepository, purchaseFlow, logger, analytics);
  }

  public static PaywallViewModel providePaywallView(PaywallModule instance,
      SubscriptionManager billingManager, PaywallIds paywallState, WorkManager configStore,
      CountdownRepository premiumAccess, ProgressRepository progressRepository,
      CountdownConfig purchaseFlow, EventSink logger, RewardedAdQueue analytics) {
    return Preconditions.checkNotNullFromProvides(instance.paywallPresenter(billingManager, paywallState, configStore, premiumAccess, progressRepository, purchaseFlow, logger, analytics));
  }
}
