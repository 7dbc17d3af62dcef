/*
 * Dagger factory for the AdsEventListener that PaywallModule builds as an AdsPresenterImpl. It
 * holds the module and five providers: the PaywallActivity, the countdown repository, the progress
 * repository, the rewarded ad queue and the event sink. get() pulls one value from each provider
 * and hands them to the static provideAdsPresenter, which calls the module and rejects a null
 * result. create and the constructor are interchangeable ways to build the factory.
 */
package app.di2;

import app.ads2.AdsEventListener;
import app.ads2.RewardedAdQueue;
import app.billing.CountdownRepository;
import com.coding.adventure.android.billing.paywall.view.PaywallActivity;
import events.EventSink;
import progress.ProgressRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsPresenterFactory implements Factory<AdsEventListener> {
  private final PaywallModule module;

  private final Provider<PaywallActivity> activityProvider;

  private final Provider<CountdownRepository> countdownPremiumAccessRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<RewardedAdQueue> adsQueueProvider;

  private final Provider<EventSink> loggerProvider;

  public AdsPresenterFactory(PaywallModule module, Provider<PaywallActivity> activityProvider,
      Provider<CountdownRepository> countdownPremiumAccessRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<RewardedAdQueue> adsQueueProvider, Provider<EventSink> loggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.countdownPremiumAccessRepositoryProvider = countdownPremiumAccessRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.adsQueueProvider = adsQueueProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdsEventListener get() {
    // Java evaluates these provider.get() arguments left to right, so the activity is resolved
    // first and the logger last, all before the module method runs; a provider that throws stops
    // the presenter from being built.
    return provideAdsPresenter(module, activityProvider.get(), countdownPremiumAccessRepositoryProvider.get(), progressRepositoryProvider.get(), adsQueueProvider.get(), loggerProvider.get());
  }

  public static AdsPresenterFactory create(PaywallModule module,
      Provider<PaywallActivity> activityProvider,
      Provider<CountdownRepository> countdownPremiumAccessRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<RewardedAdQueue> adsQueueProvider, Provider<EventSink> loggerProvider) {
    return new AdsPresenterFactory(module, activityProvider, countdownPremiumAccessRepositoryProvider, progressRepositoryProvider, adsQueueProvider, loggerProvider);
  }

  public static AdsEventListener provideAdsPresenter(PaywallModule instance,
      PaywallActivity paywallActivity, CountdownRepository countdownPremiumAccessRepository,
      ProgressRepository progressRepository, RewardedAdQueue adsQueue, EventSink logger) {
    // The argument order here must match PaywallModule.adsPresenter exactly; a null return raises
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.adsPresenter(paywallActivity, countdownPremiumAccessRepository, progressRepository, adsQueue, logger));
  }
}
