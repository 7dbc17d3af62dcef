/*
 * Stand-in for com.android.billingclient.api.BillingClientStateListener (Google Play Billing Library 4.x), which no registry
 * here serves. Only the members the app calls.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
