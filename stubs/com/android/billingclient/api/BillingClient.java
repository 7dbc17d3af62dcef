/*
 * Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library 4.x), which no
 * registry here serves. Only the members the app calls. It answers as a Play account that has paid
 * for nothing: every subscription id asked for is on sale (product details with a price), the
 * purchase flow starts and ends without payment (USER_CANCELED, no purchase), and the account owns
 * no purchase unless a test adds one with addTestPurchase (the stand-in's only test hook). The owned
 * purchases live in the application's own storage, as Play keeps them per account. Callbacks arrive
 * on the main thread, as the real library delivers them.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingResultListener listener);

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsListener listener);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(PurchaseParams params,
                                             AcknowledgePurchaseResponseListener listener);

    /**
     * Test hook of the stand-in (no such member in the real library): the Play account of this
     * application now owns a subscription to {@code sku}, bought now, not yet acknowledged. Clients
     * that are connected hear of it through their PurchasesListener, as they hear of
     * purchases made outside the app.
     */
    public static Purchase addTestPurchase(Context context, String sku) {
        Account account = new Account(context);
        Purchase purchase;
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA." + UUID.randomUUID())
                    .put("packageName", context.getPackageName())
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", Purchase.PurchaseState.PURCHASED)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("autoRenewing", true)
                    .put("acknowledged", false);
            purchase = new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        account.add(purchase);
        Client.notifyConnected(account.application, purchase);
        return purchase;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new Client(context.getApplicationContext(), listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** The subscriptions the Play account of one application owns, kept in that application's storage. */
    private static final class Account {
        private static final String FILE = "play_billing_stand_in";
        private static final String KEY = "purchases";
        private final Context application;
        private final SharedPreferences store;

        Account(Context context) {
            this.application = context.getApplicationContext();
            this.store = application.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        }

        synchronized List<Purchase> purchases() {
            List<Purchase> purchases = new ArrayList<>();
            try {
                JSONArray all = new JSONArray(store.getString(KEY, "[]"));
                for (int i = 0; i < all.length(); i++) {
                    purchases.add(new Purchase(all.getString(i), ""));
                }
            } catch (JSONException e) {
                throw new IllegalStateException("Unreadable purchase store", e);
            }
            return purchases;
        }

        synchronized void add(Purchase purchase) {
            List<Purchase> purchases = purchases();
            purchases.add(purchase);
            save(purchases);
        }

        synchronized boolean acknowledge(String token) {
            List<Purchase> purchases = purchases();
            for (int i = 0; i < purchases.size(); i++) {
                if (purchases.get(i).getPurchaseToken().equals(token)) {
                    try {
                        JSONObject json = new JSONObject(purchases.get(i).getOriginalJson())
                                .put("acknowledged", true);
                        purchases.set(i, new Purchase(json.toString(), ""));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    save(purchases);
                    return true;
                }
            }
            return false;
        }

        boolean owns(String sku) {
            for (Purchase purchase : purchases()) {
                if (purchase.getSkus().contains(sku)
                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    return true;
                }
            }
            return false;
        }

        private void save(List<Purchase> purchases) {
            JSONArray all = new JSONArray();
            for (Purchase purchase : purchases) {
                all.put(purchase.getOriginalJson());
            }
            store.edit().putString(KEY, all.toString()).commit();
        }
    }

    private static final class Client extends BillingClient {
        private static final List<Client> CONNECTED = new ArrayList<>();
        private static final String PRICE = "€4.99";
        private static final long PRICE_MICROS = 4_990_000L;

        private final Handler main = new Handler(Looper.getMainLooper());
        private final Context application;
        private final Account account;
        private final PurchasesListener purchasesListener;
        private volatile boolean ready;

        Client(Context application, PurchasesListener purchasesListener) {
            this.application = application;
            this.account = new Account(application);
            this.purchasesListener = purchasesListener;
        }

        static void notifyConnected(Context application, Purchase purchase) {
            List<Client> clients;
            synchronized (CONNECTED) {
                CONNECTED.removeIf(client -> client.application != application);
                clients = new ArrayList<>(CONNECTED);
            }
            for (Client client : clients) {
                client.main.post(() -> client.purchasesListener.onPurchasesUpdated(
                        result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
            }
        }

        @Override
        public void startConnection(BillingResultListener listener) {
            main.post(() -> {
                ready = true;
                synchronized (CONNECTED) {
                    CONNECTED.add(this);
                }
                listener.onBillingResult(result(BillingResponseCode.OK, ""));
            });
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            if (!ready) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready.");
            }
            return FeatureType.SUBSCRIPTIONS.equals(feature)
                    ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Unknown feature: " + feature);
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsListener listener) {
            if (!ready) {
                main.post(() -> listener.onSkuDetailsResponse(
                        result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready."), null));
                return;
            }
            List<SkuDetails> details = new ArrayList<>();
            if (SkuType.SUBS.equals(params.getSkuType())) {
                for (String sku : params.getSkusList()) {
                    details.add(subscriptionDetails(sku));
                }
            }
            main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
        }

        private SkuDetails subscriptionDetails(String sku) {
            try {
                JSONObject json = new JSONObject()
                        .put("productId", sku)
                        .put("type", SkuType.SUBS)
                        .put("price", PRICE)
                        .put("price_amount_micros", PRICE_MICROS)
                        .put("price_currency_code", "EUR")
                        .put("subscriptionPeriod", "P1M")
                        .put("title", "Premium (" + application.getPackageName() + ")");
                return new SkuDetails(json.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            if (!ready) {
                main.post(() -> listener.onQueryPurchasesResponse(
                        result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready."),
                        Collections.emptyList()));
                return;
            }
            List<Purchase> owned = SkuType.SUBS.equals(skuType) ? account.purchases() : Collections.emptyList();
            main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready.");
            }
            if (account.owns(params.getSkuDetails().getSku())) {
                return result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
            }
            // The purchase screen opens; no payment is made, so it closes without a purchase.
            main.post(() -> purchasesListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "The purchase flow ended without payment."),
                    null));
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void acknowledgePurchase(PurchaseParams params,
                                        AcknowledgePurchaseResponseListener listener) {
            if (!ready) {
                main.post(() -> listener.onAcknowledgePurchaseResponse(
                        result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready.")));
                return;
            }
            boolean known = account.acknowledge(params.getPurchaseToken());
            main.post(() -> listener.onAcknowledgePurchaseResponse(known
                    ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token.")));
        }
    }
}
