/*
 * Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing Library 4.x), which no registry
 * here serves. Only the members the app calls: a product id and its price.
 */
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    /** The formatted price with its currency sign, e.g. "€4.99". */
    public String getPrice() {
        return price;
    }
}
