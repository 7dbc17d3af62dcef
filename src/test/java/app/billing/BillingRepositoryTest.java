package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;
import subscription.SubscriptionState;
import tracking.FirebaseEventSink;

@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(application);

    private BillingRepository connect() {
        BillingRepository billing = new BillingRepository(application,
                new FirebaseEventSink(analytics, FirebaseCrashlytics.getInstance()));
        shadowOf(Looper.getMainLooper()).idle();
        return billing;
    }

    private List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (Pair<String, Bundle> event : analytics.getLoggedEvents()) {
            names.add(event.first);
        }
        return names;
    }

    @Test
    public void unpaidTheSubscriptionIsInactiveAndThePurchaseFlowEndsWithoutPurchase() {
        BillingRepository billing = connect();
        TestObserver<SubscriptionState> states = billing.getSubscriptionState().test();
        states.assertValues(SubscriptionState.INACTIVE);
        billing.getPrice().test().assertValues("€4.99");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        billing.launchPurchaseFlow(activity);
        shadowOf(Looper.getMainLooper()).idle();

        states.assertValues(SubscriptionState.INACTIVE);
        List<String> names = eventNames();
        assertTrue(names.contains("billing_client_init_event"));
        assertTrue(names.contains("sku_details_response_event"));
        assertTrue(names.contains("billing_flow_event"));
        Bundle update = analytics.getLoggedEvents().get(names.lastIndexOf("purchases_update_event")).second;
        assertEquals("USER_CANCELED", update.getString("billing_client_response"));
    }

    @Test
    public void aPurchaseAddedByTheTestMakesTheSubscriptionActive() {
        BillingClient.addTestPurchase(application, BillingRepository.SUBSCRIPTION_SKU);

        BillingRepository billing = connect();

        billing.getSubscriptionState().test().assertValues(SubscriptionState.ACTIVE);
        Bundle acknowledged = analytics.getLoggedEvents().get(eventNames().indexOf("purchase_acknowledge_event")).second;
        assertEquals("PURCHASED", acknowledged.getString("purchase_process_state"));
    }

    @Test
    public void aPurchaseMadeWhileRunningTurnsTheSubscriptionActive() {
        BillingRepository billing = connect();
        TestObserver<SubscriptionState> states = billing.getSubscriptionState().test();

        BillingClient.addTestPurchase(application, BillingRepository.SUBSCRIPTION_SKU);
        shadowOf(Looper.getMainLooper()).idle();

        states.assertValues(SubscriptionState.INACTIVE, SubscriptionState.ACTIVE);
    }
}
