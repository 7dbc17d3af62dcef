/*
 * Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library 4.x), which no
 * registry here serves. Only the members the app calls. It answers as a Play account that has paid
 * for nothing: every subscription id asked for is on sale at one price, the purchase flow ends
 * without payment (USER_CANCELED, no purchase), and the account owns no purchase unless a test adds
 * one with addTestPurchase (the stand-in's only test hook). The owned purchases live in the
 * application's own storage, one entry per purchase token; the client of the application that
 * connected last hears of a purchase added later. Callbacks arrive on the main thread.
 */
package com.android.billingclient.api;

import app.billing2.BillingResultListener;
import app.billing2.PurchaseParams;
import app.billing2.PurchasesListener;
import app.billing2.SkuDetailsListener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingClient {

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    private static final String PRICE = "€4.99";
    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");
    private static BillingClient connected;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context application;
    private final PurchasesListener purchasesListener;

    private BillingClient(Context application, PurchasesListener purchasesListener) {
        this.application = application;
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Test hook of the stand-in (no such member in the real library): the Play account of this
     * application now owns a subscription to {@code sku}, bought now, not yet acknowledged.
     */
    public static void addTestPurchase(Context context, String sku) {
        String token = UUID.randomUUID().toString();
        Map<String, Object> fields = new HashMap<>();
        fields.put("orderId", UUID.randomUUID().toString());
        fields.put("productId", sku);
        fields.put("purchaseTime", System.currentTimeMillis());
        fields.put("purchaseState", Purchase.PurchaseState.PURCHASED);
        fields.put("purchaseToken", token);
        fields.put("acknowledged", false);
        JSONObject json = new JSONObject(fields);
        store(context).edit().putString(token, json.toString()).commit();
        BillingClient client = connected;
        if (client != null && client.application == context.getApplicationContext()) {
            List<Purchase> added = Collections.singletonList(new Purchase(json));
            client.main.post(() -> client.purchasesListener.onPurchasesUpdated(OK, added));
        }
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("play_billing_stand_in", Context.MODE_PRIVATE);
    }

    public void startConnection(BillingResultListener listener) {
        main.post(() -> {
            connected = this;
            listener.onBillingResult(OK);
        });
    }

    /** The app asks only about subscriptions, which this Play account can buy. */
    public BillingResult isFeatureSupported(String feature) {
        return OK;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku, PRICE));
        }
        main.post(() -> listener.onSkuDetailsResponse(OK, details));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        try {
            for (Object json : store(application).getAll().values()) {
                owned.add(new Purchase(new JSONObject((String) json)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onQueryPurchasesResponse(OK, owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The purchase screen opens; no payment is made, so it closes without a purchase.
        main.post(() -> purchasesListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED, "Closed without paying."), null));
        return OK;
    }

    public void acknowledgePurchase(PurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        SharedPreferences store = store(application);
        String token = params.getPurchaseToken();
        try {
            JSONObject json = new JSONObject(store.getString(token, "")).put("acknowledged", true);
            store.edit().putString(token, json.toString()).commit();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onAcknowledgePurchaseResponse(OK));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesListener listener) {
            this.listener = listener;
            return this;
        }

        /** No purchase is ever pending here. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context.getApplicationContext(), listener);
        }
    }
}
