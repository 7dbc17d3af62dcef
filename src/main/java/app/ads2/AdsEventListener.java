/*
 * Callback contract that receives a PaywallIds value for each ads event.
 */
package app.ads2;

import paywall.PaywallIds;

public interface AdsEventListener {
    void onAdsEvent(PaywallIds paywallIds);
}
