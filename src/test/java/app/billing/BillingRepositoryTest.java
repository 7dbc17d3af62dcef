/*
 * Checks that BillingRepository, on connecting, finds a subscription purchase made earlier. It
 * must then report the subscription as active and log the purchase's acknowledgement through the
 * analytics sink.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import subscription.SubscriptionState;
import tracking.FirebaseEventSink;

@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(application);

    private BillingRepository connect() {
        BillingRepository billing = new BillingRepository(application,
                new FirebaseEventSink(analytics, FirebaseCrashlytics.getInstance()));
        // Idling the main looper runs the work the constructor queued there, so callers see the
        // state after connecting.
        shadowOf(Looper.getMainLooper()).idle();
        return billing;
    }

    /**
     * Names are collected in logged order, so an index into this list is also an index into
     * getLoggedEvents.
     */
    private List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (Pair<String, Bundle> event : analytics.getLoggedEvents()) {
            names.add(event.first);
        }
        return names;
    }

    /** A subscriber's purchase, made before this start, is found when billing connects. */
    @Test
    public void aPurchaseMadeBeforeTheStartMakesTheSubscriptionActiveAndIsAcknowledged() {
        // The purchase is added before the repository is built, so only the lookup done while
        // connecting can find it.
        BillingClient.addTestPurchase(application, BillingRepository.SUBSCRIPTION_SKU);

        BillingRepository billing = connect();

        billing.getSubscriptionState().test().assertValues(SubscriptionState.ACTIVE);
        // If no acknowledgement event was logged, indexOf gives -1 and get throws, which fails the
        // test.
        Bundle acknowledged = analytics.getLoggedEvents().get(eventNames().indexOf("purchase_acknowledge_event")).second;
        assertEquals("PURCHASED", acknowledged.getString("purchase_process_state"));
    }
}
