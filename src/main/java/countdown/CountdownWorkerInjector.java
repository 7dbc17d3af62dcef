/*
 * Static setters that assign the countdown repository and the notification config directly to
 * CountdownStateVerifyWorker's fields. Neither one checks for null.
 */
package countdown;

import app.billing.CountdownRepository;

import com.coding.adventure.android.billing.paywall.countdown.CountdownStateVerifyWorker;

import support.NotificationConfig;

/**
 * Injects the dependencies of CountdownStateVerifyWorker.
 */
public final class CountdownWorkerInjector
{
    /**
     * The repository goes into the worker's countdownPremiumAccessRepository field.
     */
    public static void injectRepository( CountdownStateVerifyWorker instance,CountdownRepository countdownPremiumAccessRepository)
    {
        instance.countdownPremiumAccessRepository = countdownPremiumAccessRepository;
    }
    public static void injectNotificationConfig(CountdownStateVerifyWorker instance, NotificationConfig notificationConfig) {
        instance.notificationConfig = notificationConfig;
    }
}
