/*
 * Shows a rewarded ad when the paywall asks for one and, once the user earns the reward, saves
 * countdown progress for that course item. The constructor ties the presenter to the activity's
 * lifecycle and starts caching the latest course progress from the progress stream. Ad requests
 * are ignored until that cache is filled. An ad is taken from the shared queue and shown over the
 * activity; its reward callback logs an analytics event and writes the progress on the IO
 * scheduler. Every subscription goes into one CompositeDisposable, which is disposed when the
 * activity is destroyed.
 */
package com.coding.adventure.android.billing.ads;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import paywall.PaywallIds;

import app.billing.CountdownRepository;

import events.EventSink;

import app.ads2.AdsEventListener;
import app.ads2.RewardedAdQueue;

import analytics.events.AdEvent;

import app.course.CourseProgress;

import progress.ProgressRepository;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class AdsPresenterImpl implements AdsEventListener, LifecycleObserver {
    private final AppCompatActivity activity;
    private final CountdownRepository countdownPremiumAccessRepository;
    private final RewardedAdQueue adsQueue;
    private final EventSink logger;
    private final CompositeDisposable disposables;
    /**
     * Written by the progress subscription on the main thread and read by onAdsEvent and
     * onRewardEarned. It stays null until the first emission.
     */
    private CourseProgress courseProgress;

    public AdsPresenterImpl(
            final AppCompatActivity activity,
            final CountdownRepository countdownPremiumAccessRepository,
            final ProgressRepository courseProgressRepository,
            final RewardedAdQueue adsQueue,
            final EventSink logger) {
        this.activity = activity;
        this.countdownPremiumAccessRepository = countdownPremiumAccessRepository;
        this.adsQueue = adsQueue;
        this.logger = logger;
        disposables = new CompositeDisposable();
        // Registering here makes destroy run on ON_DESTROY without the activity having to call it.
        activity.getLifecycle().addObserver(this);

        // Progress is loaded off the main thread and delivered on it, so the field is written on
        // the same thread that handles ad requests.
        disposables.add(
                courseProgressRepository
                        .observeProgress()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                progress -> {
                                    courseProgress = progress;
                                },
                                throwable -> {
                                    // A load error goes only to the event sink. courseProgress
                                    // keeps its old value, possibly null, and while it is null ad
                                    // requests stay ignored.
                                    logger.onScreenName("Failed to load course progress in AdsPresenterImpl. Exception msg: " + throwable.getMessage());
                                }
                        )
        );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        // Disposing also cancels any countdown save that is still running.
        disposables.dispose();
        activity.getLifecycle().removeObserver(this);
    }

    @Override
    public void onAdsEvent(PaywallIds ids) {
        // Course progress has not been loaded yet
        if (courseProgress == null) return;

        Log.d("AdsManagerImpl", "showAd");
        RewardedAd rewardedAd = adsQueue.pollAd();
        // A null result means no ad is ready, and the request is only logged.
        if(rewardedAd != null) {
            rewardedAd.show(activity, reward -> {
              onRewardEarned(ids, reward);
            });
        } else {
            Log.d("AdsManagerImpl", "The rewarded ad wasn't ready yet.");
        }
    }

    private void onRewardEarned(PaywallIds paywallIds, RewardItem reward) {
        int amount = reward.getAmount();
        String type = reward.getType();
        Log.d("AdsManagerImpl", "User earned the reward; amount: " + amount + ", type: " + type);
        logger.onEvent(new AdEvent("ad_earned_reward", "amount: " + amount + ", type: " + type));

        // Saves the progress that was cached when the reward arrived. Completion is not observed;
        // the subscription is kept only so that destroy can cancel it.
        disposables.add(
                countdownPremiumAccessRepository
                        .saveCountdownProgress(
                                paywallIds.getCourseId(),
                                paywallIds.getCourseItemId(),
                                courseProgress
                        )
                        .subscribeOn(Schedulers.io())
                        .subscribe()
        );
    }
}
