/*
 * Drives the splash screen. It waits for subscription state, internet availability and a remote
 * config fetch; a non-subscribed online user then also waits for a rewarded ad to load; it then
 * syncs the clock and turns each result into a SplashEvent on state. The chain is built and
 * subscribed in the constructor, does its work on the io scheduler, delivers on the main thread
 * and is wrapped by withTimeout with 10 seconds. Connectivity decides between
 * OperationsFinishedEvent and IdleSplashEvent; a TimeoutException gives SplashClosedEvent and any
 * other error GenericErrorEvent.
 */
package app.splash2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads2.AdsState;
import app.ads2.AvailableState;
import app.ads2.ReadyState;
import app.ads2.RewardedAdQueue;

import app.billing.ExternalTimeRepository;
import app.billing.SubscriptionManager;

import app.events.RxExtensionsKt;

import app.splash.GenericErrorEvent;
import app.splash.IdleSplashEvent;
import app.splash.OperationsFinishedEvent;
import app.splash.SplashClosedEvent;
import app.splash.SplashEvent;

import connectivity.InternetAvailabilityRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import remoteconfig.RemoteConfigRepository;

import subscription.SubscriptionState;

public final class SplashViewModel extends ViewModel {
  private final CompositeDisposable disposables = new CompositeDisposable();
  private final MutableLiveData<SplashEvent> state = new MutableLiveData<>();

  public SplashViewModel(final InternetAvailabilityRepository internetAvailabilityRepository,
                         final ExternalTimeRepository externalTimeRepository,
                         final RemoteConfigRepository remoteConfigRepository,
                         final SubscriptionManager billingManager,
                         final RewardedAdQueue adsQueue) {
    super();

    Intrinsics.checkNotNullParameter(internetAvailabilityRepository, "internetAvailabilityRepository");
    Intrinsics.checkNotNullParameter(externalTimeRepository, "externalTimeRepository");
    Intrinsics.checkNotNullParameter(remoteConfigRepository, "remoteConfigRepository");
    Intrinsics.checkNotNullParameter(billingManager, "billingManager");
    Intrinsics.checkNotNullParameter(adsQueue, "adsQueue");

    // combineLatest emits only after all three sources have emitted once, then again whenever any
    // of them changes, so a later subscription or connectivity change sends another pair through
    // the ad and clock steps.
    final Observable<Pair<Boolean, Boolean>> combined = Observable.combineLatest(
            billingManager.getSubscriptionState(),
            internetAvailabilityRepository.observeInternetAvailability(),
            remoteConfigRepository.fetch().onErrorReturn(it -> toErrorState(it)).toObservable(),
            (subscriptionState, isInternetAvailable, ignored) ->
                    combineStates(subscriptionState, isInternetAvailable, ignored))
            .flatMap(it -> resolveAds(adsQueue, it))
            .flatMapSingle(isConnectedToInternet ->
                    loadExternalTime(externalTimeRepository,
                            isConnectedToInternet));

    // Subscribing in the constructor starts the work as soon as the view model is created.
    disposables.add(
            RxExtensionsKt.withTimeout(combined, 10L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onConnectionResult(SplashViewModel.this, result),
                            throwable -> onConnectionError(SplashViewModel.this, throwable)));
  }

  private static RemoteConfigRepository.FetchResult toErrorState(Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new RemoteConfigRepository.FetchFailed(it);
  }

  /**
   * The fetch result only holds back combineLatest until the fetch ends; it is discarded, leaving
   * subscription state and connectivity.
   */
  private static Pair combineStates(SubscriptionState subscriptionState, Boolean isInternetAvailable, RemoteConfigRepository.FetchResult noName_2) {
    Intrinsics.checkNotNullParameter(subscriptionState, "subscriptionState");
    Intrinsics.checkNotNullParameter(isInternetAvailable, "isInternetAvailable");
    Intrinsics.checkNotNullParameter(noName_2, "$noName_2");
    return new Pair(subscriptionState, isInternetAvailable);
  }

  private static ObservableSource<Boolean> resolveAds(RewardedAdQueue adsQueue, Pair $dstr$subscriptionState$isInternetAvailable) {
    Intrinsics.checkNotNullParameter(adsQueue, "$adsQueue");
    Intrinsics.checkNotNullParameter($dstr$subscriptionState$isInternetAvailable, "$dstr$subscriptionState$isInternetAvailable");
    final SubscriptionState subscriptionState = (SubscriptionState) $dstr$subscriptionState$isInternetAvailable.component1();
    final Boolean isInternetAvailable = (Boolean) $dstr$subscriptionState$isInternetAvailable.component2();
    // Only an INACTIVE subscription while online waits for ads; any other combination passes
    // connectivity straight through.
    if(subscriptionState == SubscriptionState.INACTIVE && isInternetAvailable) {
      // preload must complete before state is observed; each later ready or available state emits
      // the flag again, so one pair can cause several clock syncs.
      return adsQueue
              .preload()
              .andThen(
                      adsQueue
                              .observeState()
                              .filter(SplashViewModel::isAdsReady)
                              .map(it -> isInternetAvailable)
              );
    }
    // Example: an active subscription with internet off emits false here at once, skipping the ad
    // wait.
    return Observable.just(isInternetAvailable);
  }

  private static SingleSource<Pair<Boolean, Boolean>> loadExternalTime(ExternalTimeRepository $externalTimeRepository, Boolean isConnectedToInternet) {
    Intrinsics.checkNotNullParameter($externalTimeRepository, "$externalTimeRepository");
    Intrinsics.checkNotNullParameter(isConnectedToInternet, "isConnectedToInternet");
    // The sync result is paired with the connectivity flag; onConnectionResult reads only the
    // flag.
    return $externalTimeRepository.syncClock(isConnectedToInternet)
            .map(it -> new Pair<>(isConnectedToInternet, it));
  }

  private static void onConnectionResult(SplashViewModel viewModel, Pair result) {
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    // component1 is the connectivity flag; the synced clock value in component2 is ignored here.
    final Boolean isConnectedToInternet = (Boolean) result.component1();
    // Online means every step finished; offline leaves the splash idle.
    if(isConnectedToInternet) {
      viewModel.getState().setValue(OperationsFinishedEvent.INSTANCE);
    } else if (!isConnectedToInternet) {
      viewModel.getState().setValue(IdleSplashEvent.INSTANCE);
    }
  }

  private static void onConnectionError(SplashViewModel viewModel, Throwable throwable) {
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    // A TimeoutException closes the splash instead of showing an error.
    if(throwable instanceof TimeoutException) {
      viewModel.getState().setValue(SplashClosedEvent.INSTANCE);
    } else {
      // The message passed on may be null when the throwable has none.
      viewModel.getState().setValue(new GenericErrorEvent(throwable.getMessage()));
    }
  }

  private static boolean isAdsReady(AdsState adsState) {
    Intrinsics.checkNotNullParameter(adsState, "adsState");
    // Only ReadyState and AvailableState count as loaded; any other ad state is filtered out, so
    // the splash keeps waiting.
    return Intrinsics.areEqual(adsState, ReadyState.INSTANCE) || Intrinsics.areEqual(adsState, AvailableState.INSTANCE);
  }

  @Override
  protected void onCleared() {
    // Disposing stops the chain, including any pending ad wait or clock sync, so nothing is posted
    // after the view model is cleared.
    disposables.dispose();
  }

  /**
   * Observers receive each SplashEvent as it is set; LiveData keeps the latest one for late
   * observers.
   */
  public final MutableLiveData<SplashEvent> getState() {
    return state;
  }
}
