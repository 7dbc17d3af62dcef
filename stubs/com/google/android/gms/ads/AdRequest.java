/*
 * Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, play-services-ads): an ad
 * request built by its Builder; it carries nothing the stand-in ads use.
 */
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    /** The request the SDK's internal loader takes; here the request itself. */
    public AdRequest getInternalRequest() {
        return this;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
