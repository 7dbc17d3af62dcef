/*
 * Paywall screen that offers a premium purchase, a rewarded ad and a close button, and logs each
 * choice to the event sink. Its collaborators are injected into public fields and read through
 * getters that throw if injection has not happened. The view model is created lazily from the
 * injected factory and the activity's ViewModelStore. onCreate inflates the data-bound layout,
 * wires in the view model, then subscribes to view model events and to the subscription price,
 * which is disposed in onDestroy. The companion formats the remaining time as minutes and
 * zero-padded seconds.
 */
package com.coding.adventure.android.billing.paywall.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import paywall.PaywallIds;

import app.billing.SubscriptionManager;

import app.events.RxExtensionsKt;

import viewmodel.ViewModelFactory;

import events.EventSink;
import events.ScreenViewEvent;

import app.navigation.AppNavigator;

import r2.LayoutIds;
import r2.NotificationStringIds;
import r2.ViewIds;

import app.ads2.AdsEventListener;

import analytics.events.PaywallButtonTapEvent;
import analytics.events.PaywallCancelEvent;

import app.paywall.binding.PaywallLayoutBinding;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaywallActivity extends DaggerAppCompatActivity {
  public static final Companion Companion = new Companion(null);
  private static final ScreenViewEvent PAYWALL_SCREEN = new ScreenViewEvent("paywall");
  private static final PaywallButtonTapEvent BUY_PREMIUM_EVENT = new PaywallButtonTapEvent("buy_premium");
  private static final PaywallCancelEvent CLOSE_EVENT = new PaywallCancelEvent();
  public ViewModelFactory<PaywallViewModel> viewModelFactory;
  public SubscriptionManager manager;
  public EventSink logger;
  public AdsEventListener adsPresenter;
  public AppNavigator appCoordinator;
  /**
   * Holds a ViewModelLazy. The view model is built on the first getValue call and then kept in the
   * activity's ViewModelStore.
   */
  private final Lazy viewModel;
  private Disposable priceSubscription;

  public PaywallActivity() {
    // The factory is read when the view model is first requested, not here, because the injected
    // field is still null while the constructor runs.
    final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
      ViewModelFactorySupplier() {
        super(0);
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
          return PaywallActivity.this.getViewModelFactory();
      }
    }
    this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PaywallViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier());
  }

  private final PaywallViewModel getViewModel() {
    // Call only after super.onCreate, where DaggerAppCompatActivity injects viewModelFactory.
    // Earlier calls throw from getViewModelFactory.
    return (PaywallViewModel)this.viewModel.getValue();
  }

  public static final void setTimeLeftText(TextView view, Pair<Long, Long> timeLeft) {
    Companion.setTimeLeftText(view, timeLeft);
  }

  private final void bindListeners() {
    // The close button lookup needs the inflated layout, so this method must run after
    // setContentView.
    PaywallActivity activity = this;
    ((AppCompatImageButton)this.findViewById(ViewIds.closeButton)).setOnClickListener((view) -> {
       onCloseClick(activity, view);
    });
    // Observers are tied to this activity, so LiveData stops delivering to them once it is
    // destroyed.
    this.getViewModel().getNavigationEvents().observe(activity, (observer) -> {
       onBuyClick(activity, observer);
    });
    this.getViewModel().getReduceEvents().observe(activity, (observer) -> {
       onAdRequested(activity, observer);
    });
    PaywallViewModel paywallViewModel = this.getViewModel();
    // Passed to observeNonNull as a Function1. A finished countdown opens the paywall, through the
    // navigator, for the ids it carries.
    final class OpenPaywallAction extends Lambda implements Function1 {
        OpenPaywallAction() {
            super(1);
        }

        public final void openPaywall(PaywallIds paywallIds) {
            getAppCoordinator().openPaywall(paywallIds);
        }

        @Override
        public Unit invoke(Object p1) {
            openPaywall((PaywallIds) p1);
            return Unit.INSTANCE;
        }
    }
    RxExtensionsKt.observeNonNull(paywallViewModel.getCountdownFinishedEvents(), activity,
            new OpenPaywallAction());
  }

  private static final void onCloseClick(PaywallActivity activity, View it) {
      activity.getLogger().onEvent(CLOSE_EVENT);
      // The cancel event is logged before finish, so it is recorded even though the screen closes.
      activity.finish();
  }

  private static final void onBuyClick(PaywallActivity activity, Unit it) {
      activity.getLogger().onEvent(BUY_PREMIUM_EVENT);
      // The tap is logged before the subscription manager launches the purchase flow with this
      // activity.
      activity.getManager().launchPurchaseFlow(activity);
  }

  private static final void onAdRequested(PaywallActivity activity, PaywallIds it) {
      activity.getAdsPresenter().onAdsEvent(it);
  }

  public final AdsEventListener getAdsPresenter() {
    AdsEventListener adsEventListener = this.adsPresenter;
    if (adsEventListener != null) {
      return adsEventListener;
    }
    Intrinsics.throwUninitializedPropertyAccessException("adsPresenter");
    return null;
  }

  public final AppNavigator getAppCoordinator() {
    AppNavigator appNavigator = this.appCoordinator;
    if (appNavigator != null) {
      return appNavigator;
    }
    Intrinsics.throwUninitializedPropertyAccessException("appCoordinator");
    return null;
  }

  public final EventSink getLogger() {
    EventSink eventSink = this.logger;
    if (eventSink != null) {
      return eventSink;
    }
    Intrinsics.throwUninitializedPropertyAccessException("logger");
    return null;
  }

  public final SubscriptionManager getManager() {
    SubscriptionManager subscriptionManager = this.manager;
    if (subscriptionManager != null) {
      return subscriptionManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("manager");
    return null;
  }

  public final ViewModelFactory<PaywallViewModel> getViewModelFactory() {
    ViewModelFactory<PaywallViewModel> viewModelFactory = this.viewModelFactory;
    if (viewModelFactory != null) {
      return viewModelFactory;
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
    return  null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PaywallLayoutBinding binding = (PaywallLayoutBinding)DataBindingUtil.setContentView(this, LayoutIds.activity_paywall);
    binding.setViewModel(this.getViewModel());
    // Setting the lifecycle owner lets LiveData used in the layout expressions update the views.
    binding.setLifecycleOwner(this);
    this.bindListeners();
    // The price comes from the subscription's product details, once billing has them.
    this.priceSubscription = this.getManager().getPrice().observeOn(AndroidSchedulers.mainThread())
        .subscribe(binding.priceText::setText);
  }

  @Override
  protected void onDestroy() {
    // Disposes the price stream so it stops setting text on this activity's views.
    this.priceSubscription.dispose();
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Logged on every resume, so each return to the paywall counts as another screen view.
    this.getLogger().onEvent(PAYWALL_SCREEN);
  }

  public static final class Companion {
    public final void setTimeLeftText(TextView view, Pair<Long, Long> timeLeft) {
      // A null pair leaves the text unchanged.
      if (timeLeft != null) {
        String minTimeString = String.valueOf(timeLeft.getFirst().longValue());
        String secTimeString = String.valueOf(timeLeft.getSecond().longValue());
        // Seconds are padded to two digits: the pair (4, 7) gives "4" and "07", while (12, 30)
        // keeps "30". The localized pattern receives minutes first, then seconds.
        if (secTimeString.length() == 1) {
          secTimeString = Intrinsics.stringPlus("0", secTimeString);
        }

        String pattern = view.getContext().getString(NotificationStringIds.time_left);
        view.setText(String.format(pattern, minTimeString, secTimeString));
      }

    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
