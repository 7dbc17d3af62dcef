/*
 * Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Google Play Billing Library 4.x), which no registry
 * here serves. Only the members the app calls.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
