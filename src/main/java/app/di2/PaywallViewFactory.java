package app.di2;

import app.ads2.RewardedAdQueue;
import app.billing.CountdownRepository;
import app.billing.SubscriptionManager;
import app.config.ConfigStore;
import app.countdown.CountdownConfig;
import progress.ProgressRepository;
import events.EventSink;
import paywall.PaywallIds;
import com.coding.adventure.android.billing.paywall.view.PaywallViewModel;

/**
 * Assembles the paywall view model from eight suppliers. Every supplier's get() runs on each call,
 * so whether those dependencies are shared is decided by the suppliers alone.
 */
public final class PaywallViewFactory implements oc.c_2<PaywallViewModel> {
  private final PaywallModule module;

  private final jd.a_2<SubscriptionManager> billingManager;

  private final jd.a_2<PaywallIds> paywallState;

  private final jd.a_2<ConfigStore> configStore;

  private final jd.a_2<CountdownRepository> premiumAccess;

  private final jd.a_2<ProgressRepository> progressRepository;

  private final jd.a_2<CountdownConfig> purchaseFlow;

  private final jd.a_2<EventSink> logger;

  private final jd.a_2<RewardedAdQueue> analytics;

  /**
   * Field names such as premiumAccess, purchaseFlow or analytics do not match their types. Go by
   * the declared type when wiring.
   */
  public PaywallViewFactory(PaywallModule module,
      jd.a_2<SubscriptionManager> billingManager, jd.a_2<PaywallIds> paywallState,
      jd.a_2<ConfigStore> configStore, jd.a_2<CountdownRepository> premiumAccess,
      jd.a_2<ProgressRepository> progressRepository, jd.a_2<CountdownConfig> purchaseFlow,
      jd.a_2<EventSink> logger, jd.a_2<RewardedAdQueue> analytics) {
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
      jd.a_2<SubscriptionManager> billingManager, jd.a_2<PaywallIds> paywallState,
      jd.a_2<ConfigStore> configStore, jd.a_2<CountdownRepository> premiumAccess,
      jd.a_2<ProgressRepository> progressRepository, jd.a_2<CountdownConfig> purchaseFlow,
      jd.a_2<EventSink> logger, jd.a_2<RewardedAdQueue> analytics) {
    return new PaywallViewFactory(module, billingManager, paywallState, configStore, premiumAccess, progressRepository, purchaseFlow, logger, analytics);
  }

  public static PaywallViewModel providePaywallView(PaywallModule instance,
      SubscriptionManager billingManager, PaywallIds paywallState, ConfigStore configStore,
      CountdownRepository premiumAccess, ProgressRepository progressRepository,
      CountdownConfig purchaseFlow, EventSink logger, RewardedAdQueue analytics) {
    return oc.f_2.e(instance.paywallPresenter(billingManager, paywallState, configStore, premiumAccess, progressRepository, purchaseFlow, logger, analytics));
  }
}
