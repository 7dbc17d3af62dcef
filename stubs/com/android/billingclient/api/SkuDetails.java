/*
 * Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing Library 4.x), which no registry
 * here serves. Only the members the app calls. Product details are read from their JSON form as Play sends it.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.parsedJson = new JSONObject(jsonSkuDetails);
        if (parsedJson.optString("productId").isEmpty()) {
            throw new IllegalArgumentException("SKU cannot be empty.");
        }
        if (parsedJson.optString("type").isEmpty()) {
            throw new IllegalArgumentException("SkuType cannot be empty.");
        }
    }

    public String getSku() {
        return parsedJson.optString("productId");
    }

    /** The formatted price with its currency sign, e.g. "€4.99". */
    public String getPrice() {
        return parsedJson.optString("price");
    }
}
