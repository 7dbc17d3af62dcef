/*
 * Backs a paywall screen for one course item, where an unlock countdown can be started, acted on
 * at a REDUCE stage, or dropped once a subscription is active. The constructor subscribes to
 * repository, ad-queue, progress and billing streams on the io scheduler and handles them on the
 * main thread. The combined countdown stream rebuilds paywallCountdownState and pushes it into the
 * screen's LiveData. onUnlockClicked reads that stored state to choose between emitting a reduce
 * event and starting a countdown along with a periodic verification job. All subscriptions sit in
 * one CompositeDisposable that onCleared disposes.
 */
package com.coding.adventure.android.billing.paywall.view;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.paywall.model.CountdownEmpty;
import app.paywall.model.CountdownHidden;
import app.paywall.model.CountdownReduce;
import app.paywall.model.CountdownText;

import app.billing.CountdownFinished;
import app.billing.CountdownInProgress;
import app.billing.CountdownItem;
import app.billing.CountdownNotActive;
import app.billing.CountdownRepository;
import app.billing.SubscriptionManager;

import app.events.SingleLiveEvent;

import app.ads2.AdsState;
import app.ads2.LoadingState;
import app.ads2.RewardedAdQueue;

import app.countdown.CountdownConfig;

import app.course.CourseProgress;

import analytics.events.PaywallButtonTapEvent;

import events.EventSink;

import paywall.PaywallIds;

import progress.ProgressRepository;

import res.NotificationStringIds;

import subscription.SubscriptionState;

import com.coding.adventure.android.billing.paywall.countdown.CountdownStateVerifyWorker;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

public final class PaywallViewModel extends ViewModel {
    /**
     * Tap events logged by onUnlockClicked: showAdEvent for the REDUCE stage and
     * startUnlockingEvent for UNLOCK, each built once in the static block.
     */
    private static final PaywallButtonTapEvent showAdEvent;
    private static final PaywallButtonTapEvent startUnlockingEvent;

    private final PaywallIds paywallIds;
    private final WorkManager workManager;
    private final CountdownRepository countdownPremiumAccessRepository;
    private final CountdownConfig countdownConfig;
    private final EventSink logger;

    /**
     * Remaining countdown time as (hours, minutes); seconds under a minute are dropped, see
     * postRemainingTime.
     */
    private final MutableLiveData<Pair<Long, Long>> remainingTime;
    private final MutableLiveData<Boolean> countdownRunning;
    private final MutableLiveData<Boolean> showContent;
    private final MutableLiveData<Boolean> loaded;
    private final MutableLiveData<CountdownText> paywallState;
    private final MutableLiveData<Boolean> subscriptionInactive;
    /**
     * Derived from subscriptionInactive: the buy-premium header when true, the unlock header when
     * false; it gets no value until subscriptionInactive is first set, which happens only for
     * non-ACTIVE subscription states.
     */
    private final LiveData<Integer> headerResId;

    public final MutableLiveData<Boolean> getSubscriptionInactive() {
        return subscriptionInactive;
    }

    public final LiveData<Integer> getHeaderResId() {
        return headerResId;
    }

    /**
     * One-shot events for the view: navigationEvents carries no payload, while reduceEvents and
     * countdownFinishedEvents carry this paywall's ids.
     */
    private final SingleLiveEvent<Unit> navigationEvents;
    private final SingleLiveEvent<PaywallIds> reduceEvents;
    private final SingleLiveEvent<PaywallIds> countdownFinishedEvents;
    /**
     * Latest combined state, replaced on each combineLatest emission; onUnlockClicked reads it, so
     * before the first emission it sees the initial state built in the constructor.
     */
    private PaywallCountdownState paywallCountdownState;
    private final CompositeDisposable disposables;

    static {
        // The Companion instance is created and not stored; the class has no members.
        new Companion();
        showAdEvent = new PaywallButtonTapEvent("show_ad");
        startUnlockingEvent = new PaywallButtonTapEvent("start_unlocking");
    }

    public PaywallViewModel(SubscriptionManager billingManager,
                            PaywallIds paywallIds,
                            WorkManager workManager,
                            CountdownRepository countdownPremiumAccessRepository,
                            ProgressRepository progressRepository,
                            CountdownConfig countdownConfig,
                            EventSink logger,
                            RewardedAdQueue adsQueue) {
        super();
        this.paywallIds = paywallIds;
        this.workManager = workManager;
        this.countdownPremiumAccessRepository = countdownPremiumAccessRepository;
        this.countdownConfig = countdownConfig;
        this.logger = logger;
        this.remainingTime = new MutableLiveData<>();
        this.countdownRunning = new MutableLiveData<>();
        this.showContent = new MutableLiveData<>();
        this.loaded = new MutableLiveData<>();
        // Starts hidden so the countdown UI stays invisible until the first combined state
        // arrives; the other LiveData hold no value until then.
        this.paywallState = new MutableLiveData<>(CountdownHidden.INSTANCE);
        this.subscriptionInactive = new MutableLiveData<>();
        this.headerResId = Transformations.map(this.subscriptionInactive,
                showBuyPremium -> showBuyPremium.booleanValue()
                        ? NotificationStringIds.buyPremiumHeader
                        : NotificationStringIds.unlockHeader);
        this.navigationEvents = new SingleLiveEvent<>();
        this.reduceEvents = new SingleLiveEvent<>();
        this.countdownFinishedEvents = new SingleLiveEvent<>();
        // 8 is the default-argument mask: the lesson number falls back to its default
        this.paywallCountdownState = new PaywallCountdownState(false,
                new CountdownNotActive(paywallIds.getCourseId(), paywallIds.getCourseItemId()),
                LoadingState.INSTANCE, 0, 8, null);
        this.disposables = new CompositeDisposable();
        // Only logs how many items the repository reloaded (the pair's first value); countdown
        // data reaches the screen through observeCountdowns below, and failures go to the logger
        // instead of crashing.
        this.disposables.add(countdownPremiumAccessRepository
                .observeCountdown(paywallIds.getCourseId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        pair -> Log.d("PaywallViewModel",
                                "Reloaded countdown state of " + ((Number) pair.getFirst()).intValue() + " items."),
                        error -> this.logger.onScreenName(
                                "Countdowns are not able to reload. Exception msg: " + error.getMessage())));
        // combineLatest emits only after all three sources have emitted once, then again whenever
        // any of them changes, each time rebuilding the state from the latest three values.
        this.disposables.add(Observable.combineLatest(countdownPremiumAccessRepository.observeCountdowns(), adsQueue.observeState(),
                        progressRepository.observeProgress(),
                        (states, adsState, courseProgress) -> createCountdownState(states, adsState, courseProgress))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        paywallCountdown -> {
                            // Stored before applying, so a click handled after this emission acts
                            // on the same stage the screen shows.
                            this.paywallCountdownState = paywallCountdown;
                            applyPaywallState(paywallCountdown);
                        },
                        error -> this.logger.onScreenName(
                                "PaywallCountdown object is not able to create. Exception msg: " + error.getMessage())));
        // Subscription changes are observed on the main thread because onSubscriptionStateChanged
        // calls setValue.
        this.disposables.add(billingManager.getSubscriptionState().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                subscriptionState -> onSubscriptionStateChanged(subscriptionState),
                error -> this.logger.onScreenName(
                        "There is a problem with SubscriptionState. Exception msg: " + error.getMessage())));
    }

    // Picks the countdown of this paywall's course item, or an inactive one if there is none
    private PaywallCountdownState createCountdownState(Pair<?, ?> countdownStates, AdsState adsState,
                                                       CourseProgress courseProgress) {
        // The pair holds the can-schedule flag first and a list of CountdownItem second; both
        // casts are unchecked, so a different type throws ClassCastException inside the stream and
        // ends in its error handler.
        boolean canScheduleCountdown = (Boolean) countdownStates.getFirst();
        List<?> states = (List<?>) countdownStates.getSecond();
        CountdownItem matchingCountdown = null;
        // The first item matching both course id and course item id wins; later duplicates are
        // ignored, and an empty list leaves matchingCountdown null.
        for (Object state : states) {
            CountdownItem item = (CountdownItem) state;
            if (Objects.equals(item.getCourseId(), this.paywallIds.getCourseId())
                    && Objects.equals(item.getCourseItemId(), this.paywallIds.getCourseItemId())) {
                matchingCountdown = item;
                break;
            }
        }

        CountdownItem countdown = matchingCountdown == null
                ? new CountdownNotActive(this.paywallIds.getCourseId(), this.paywallIds.getCourseItemId())
                : matchingCountdown;
        return new PaywallCountdownState(canScheduleCountdown, countdown, adsState,
                courseProgress.getCurrentLessonNumber());
    }

    private CountdownText toPaywallState(PaywallCountdownState state) {
        switch (state.getStage()) {
            case LOADING:
                return CountdownHidden.INSTANCE;
            case REDUCE:
                // The speed-up value for the current lesson is converted from milliseconds to
                // whole hours, truncating: 5,400,000 becomes 1.
                return new CountdownReduce(TimeUnit.MILLISECONDS.toHours(
                        this.countdownConfig.getSpeedUpMinutes(state.getCurrentLessonNumber())));
            case UNLOCK:
                return CountdownEmpty.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Re-checks countdown state for one course by running CountdownStateVerifyWorker with the
     * course id under the key course_ID, only while a network connection is available, repeating
     * every level-step minutes from CountdownConfig; WorkManager raises periods below its
     * 15-minute minimum.
     */
    private PeriodicWorkRequest buildCountdownWorkRequest(String courseId) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        Data.Builder inputData = new Data.Builder();
        inputData.putString("course_ID", courseId);
        return new PeriodicWorkRequest.Builder(CountdownStateVerifyWorker.class,
                this.countdownConfig.getLevelStepMinutes(), TimeUnit.MINUTES)
                .setConstraints(constraints)
                .setInputData(inputData.build())
                .build();
    }

    /**
     * Splits seconds into whole hours and leftover minutes, discarding leftover seconds: 3725 s
     * gives 1 h with 125 s left, so (1, 2); 59 s gives (0, 0), and a negative value also gives (0,
     * 0).
     */
    private void postRemainingTime(long timeLeftInSeconds) {
        long hours = 0L;
        if (timeLeftInSeconds >= 3600L) {
            hours = timeLeftInSeconds / 3600;
            timeLeftInSeconds -= 3600 * hours;
        }

        long minutes = timeLeftInSeconds >= 60L ? timeLeftInSeconds / 60 : 0L;

        this.remainingTime.setValue(new Pair<>(hours, minutes));
    }

    private void onSubscriptionStateChanged(SubscriptionState subscriptionState) {
        // ACTIVE clears this course's countdown in the repository, cancels the shared periodic
        // verify job and emits a reload request; subscriptionInactive is left unchanged in this
        // branch.
        if (subscriptionState == SubscriptionState.ACTIVE) {
            this.disposables.add(this.countdownPremiumAccessRepository.cancelCountdown(this.paywallIds.getCourseId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            () -> Log.d("PaywallViewModel",
                                    "Cleared countdown state for " + this.paywallIds.getCourseId() + " course."),
                            error -> this.logger.onScreenName(
                                    "Cannot clear countdowns. Exception msg: " + error.getMessage())));
            this.workManager.cancelUniqueWork("CountdownUpdateWork");
            this.emitReloadRequest();
        } else {
            // Any state other than ACTIVE and INACTIVE sets false, which selects the unlock
            // header.
            this.subscriptionInactive.setValue(subscriptionState == SubscriptionState.INACTIVE);
        }

    }

    private void applyPaywallState(PaywallCountdownState state) {
        Log.d("TestAdsPaywall", "state: " + state.getStage());
        // Content shows when no countdown exists yet but one may be scheduled, or when one is
        // running; a finished countdown, or an inactive one that cannot be scheduled, hides it.
        this.showContent.setValue(state.getCanScheduleCountdown() && state.getCountdown() instanceof CountdownNotActive
                || state.getCountdown() instanceof CountdownInProgress);
        // Loaded becomes true for any stage other than LOADING.
        this.loaded.setValue(state.getStage() != PaywallCountdownState.PaywallStep.LOADING);
        this.paywallState.setValue(this.toPaywallState(state));
        this.countdownRunning.setValue(state.getCountdown() instanceof CountdownInProgress);
        CountdownItem countdown = state.getCountdown();
        // Only running and inactive countdowns update remainingTime, with inactive posting (0, 0);
        // a finished one keeps the last value and emits a reload request with this paywall's ids
        // instead.
        if (countdown instanceof CountdownInProgress) {
            this.postRemainingTime(((CountdownInProgress) state.getCountdown()).getTimeLeftInSeconds());
        } else if (countdown instanceof CountdownNotActive) {
            this.postRemainingTime(0L);
        } else if (countdown instanceof CountdownFinished) {
            this.emitReloadRequest();
        }

    }

    public final SingleLiveEvent<Unit> getNavigationEvents() {
        return this.navigationEvents;
    }

    public final MutableLiveData<Boolean> getLoaded() {
        return this.loaded;
    }

    public final MutableLiveData<CountdownText> getPaywallState() {
        return this.paywallState;
    }

    public final MutableLiveData<Boolean> getShowContent() {
        return this.showContent;
    }

    public final SingleLiveEvent<PaywallIds> getCountdownFinishedEvents() {
        return this.countdownFinishedEvents;
    }

    public final SingleLiveEvent<PaywallIds> getReduceEvents() {
        return this.reduceEvents;
    }

    public final MutableLiveData<Pair<Long, Long>> getRemainingTime() {
        return this.remainingTime;
    }

    public final MutableLiveData<Boolean> getCountdownRunning() {
        return this.countdownRunning;
    }

    private void startCountdown(String courseId, String courseItemId) {
        // The repository call runs on the io scheduler and its completion is not observed; the
        // disposable is kept so onCleared can cancel it.
        this.disposables.add(this.countdownPremiumAccessRepository.startCountdown(courseId, courseItemId)
                .subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * The same event fires both for a finished countdown and for an activated subscription.
     */
    private void emitReloadRequest() {
        this.countdownFinishedEvents.setValue(this.paywallIds);
    }

    public final void emitNavigation() {
        this.navigationEvents.call();
    }

    public final void onUnlockClicked() {
        // Acts on the stage stored from the last combined emission.
        switch (this.paywallCountdownState.getStage()) {
            case LOADING:
                // Throws instead of ignoring the click, so the screen has to keep the button
                // unclickable while loaded is false.
                throw new IllegalStateException("Unlock button must not be clicked while loading is in progress.");
            case REDUCE:
                this.logger.onEvent(showAdEvent);
                this.reduceEvents.setValue(this.paywallIds);
                break;
            case UNLOCK:
                this.logger.onEvent(startUnlockingEvent);
                // Starts the countdown in the repository, then schedules the periodic job that
                // verifies it.
                this.startCountdown(this.paywallIds.getCourseId(), this.paywallIds.getCourseItemId());
                this.enqueueCountdownWork(this.paywallIds.getCourseId());
                break;
            default:
                break;
        }

    }

    private void enqueueCountdownWork(String courseId) {
        // One unique name is shared by every course, so REPLACE swaps out whatever job was
        // scheduled before, including one for another course; the same name is cancelled when the
        // subscription becomes ACTIVE.
        this.workManager.enqueueUniquePeriodicWork("CountdownUpdateWork", ExistingPeriodicWorkPolicy.REPLACE,
                this.buildCountdownWorkRequest(courseId));
    }

    @Override
    protected void onCleared() {
        // Stops all stream subscriptions, including a pending start or cancel of a countdown;
        // scheduled WorkManager jobs keep running.
        this.disposables.dispose();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
