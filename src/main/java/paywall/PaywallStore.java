package paywall;

import android.app.Activity;

/**
 * Opens the paywall of a premium lesson or practice.
 */
public interface PaywallStore {
    void openPaywall(Activity activity, PaywallIds paywallIds);
}
