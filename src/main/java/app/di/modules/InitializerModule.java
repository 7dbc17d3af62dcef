/*
 * Assembles the splash SplashViewModel from five dependencies, which InitializerModuleFactory
 * resolves from providers before calling in.
 */
package app.di.modules;

import androidx.annotation.NonNull;

import app.billing.ExternalTimeRepository;
import app.billing.SubscriptionManager;
import app.ads2.RewardedAdQueue;
import app.splash2.SplashViewModel;

import connectivity.InternetAvailabilityRepository;

import remoteconfig.RemoteConfigRepository;

public final class InitializerModule {

    @NonNull
    public SplashViewModel createAppInitializer(
            InternetAvailabilityRepository internetAvailabilityRepository,
            ExternalTimeRepository externalTimeRepository,
            RemoteConfigRepository remoteConfigRepository,
            SubscriptionManager billingManager,
            RewardedAdQueue adsQueue) {

        // Arguments pass straight through in declaration order. Each call constructs a fresh view
        // model, and nothing here caches it.
        return new SplashViewModel(
                internetAvailabilityRepository,
                externalTimeRepository,
                remoteConfigRepository,
                billingManager,
                adsQueue
        );
    }
}
