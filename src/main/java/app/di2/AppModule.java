/*
 * Dagger module that tells the graph how to build the app-wide ads, billing, notification,
 * countdown, clock and paywall-store objects, each by constructing a concrete implementation
 * behind its interface. None of the methods carry a scope annotation, and each body builds a new
 * object per invocation. The countdown chain runs from KronosClock into ExternalTimeRepository,
 * then into CourseCountdownRepository, then into CountdownStateProvider. CountdownConfig feeds the
 * clock, the repository and the verifier.
 */
package app.di2;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.lyft.kronos.AndroidClockFactory;
import com.lyft.kronos.DefaultParam;
import com.lyft.kronos.KronosClock;

import app.ads2.AdsInitializer;
import app.ads2.AdsInitializerImpl;
import app.ads2.AdsQueue;
import app.ads2.RewardedAdQueue;
import app.billing.BillingRepository;
import app.billing.CourseCountdownRepository;
import app.billing.CountdownRepository;
import app.billing.ExternalTimeRepository;
import app.billing.ExternalTimeRepositoryImpl;
import app.billing.SubscriptionManager;
import app.countdown.CountdownConfig;
import config.RemoteConfig;
import countdown.CountdownStateProvider;
import countdown.CountdownStateVerifier;
import dagger.Module;
import dagger.Provides;
import events.EventSink;
import resources.NotificationIconIds;
import resources.NotificationStringIds;
import store.DefaultPaywallStore;
import paywall.PaywallStore;
import support.NotificationConfig;

@Module
public final class AppModule {

    @Provides
    public AdsInitializer adsInitializer(EventSink eventLogger) {
        return new AdsInitializerImpl(eventLogger);
    }

    @Provides
    public RewardedAdQueue adsQueue(
            Application application,
            EventSink eventLogger,
            AdsInitializer adsInitializer,
            RemoteConfig remoteConfig
    ) {
        // The queue receives the application-wide context rather than an activity, so it holds no
        // reference to any single screen.
        return new AdsQueue(
                application.getApplicationContext(),
                eventLogger,
                adsInitializer,
                remoteConfig
        );
    }

    @Provides
    public SubscriptionManager billingManager(Application application, EventSink eventLogger) {
        // Billing likewise gets the application context, keeping it independent of any single
        // screen.
        return new BillingRepository(application.getApplicationContext(), eventLogger);
    }

    @Provides
    public NotificationConfig notificationChannel(Intent notificationIntent) {
        // The resource ids are copied into named locals so the constructor call below labels each
        // int. This matters because NotificationConfig takes several ints in a row.
        final int smallIconId = NotificationIconIds.notificationIcon;
        final int titleId = NotificationStringIds.title;
        final int messageId = NotificationStringIds.message;

        // The title id is passed before the message id; both are ints, so swapping them would
        // still compile and only show up at runtime.
        return new NotificationConfig(
                "Nimbus_channel",
                "Nimbus notification channel",
                999,
                notificationIntent,
                smallIconId,
                titleId,
                messageId,
                NotificationCompat.PRIORITY_HIGH
        );
    }

    @Provides
    public CountdownRepository countdownPremiumAccessRepository(
            ExternalTimeRepository externalTimeRepository,
            final SharedPreferences sharedPreferences,
            final Gson gson,
            final CountdownConfig countdownConfig
    ) {
        // CountdownConfig reaches this repository, the verifier below and the KronosClock, so a
        // change in its values affects all three.
        return new CourseCountdownRepository(
                externalTimeRepository,
                sharedPreferences,
                gson,
                countdownConfig
        );
    }

    @Provides
    public CountdownStateVerifier countdownPremiumAccess(CountdownRepository countdownPremiumAccessRepository, CountdownConfig countdownConfig) {
        // The verifier is built on a CountdownRepository from this graph, so it depends on
        // KronosClock through ExternalTimeRepository.
        return new CountdownStateProvider(countdownPremiumAccessRepository, countdownConfig);
    }


    @Provides
    public ExternalTimeRepository externalTimeRepository(KronosClock kronosClock) {
        // Wraps the NTP-based KronosClock as the ExternalTimeRepository that the countdown
        // repository above receives.
        return new ExternalTimeRepositoryImpl(kronosClock);
    }

    /**
     * Both non-default timing arguments read the same config value, so they always change
     * together. The other arguments are the library's defaults (DefaultParam), no sync listener.
     */
    @Provides
    public KronosClock kronosClock(Application application, CountdownConfig countdownConfig) {
        // Only the sync interval and cache expiry are set; DefaultParam gives the library defaults for the rest.
        return AndroidClockFactory.createKronosClock(
                application.getApplicationContext(),
                null,
                DefaultParam.INSTANCE.getNTP_HOSTS(),
                DefaultParam.INSTANCE.getTIMEOUT_MS(),
                countdownConfig.getDefaultSpeedUpMinutes(),
                countdownConfig.getDefaultSpeedUpMinutes(),
                DefaultParam.INSTANCE.getMAX_NTP_RESPONSE_TIME_MS());
    }

    @Provides
    public PaywallStore paywallStore() {
        // Takes no dependencies; each call returns a new DefaultPaywallStore.
        return new DefaultPaywallStore();
    }

}
