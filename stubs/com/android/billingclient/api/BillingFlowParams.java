/*
 * Stand-in for com.android.billingclient.api.BillingFlowParams (Google Play Billing Library 4.x), which no registry
 * here serves. Only the members the app calls. The stand-in's purchase flow ends without payment
 * whatever it offers, so the product details are not kept.
 */
package com.android.billingclient.api;

public final class BillingFlowParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
