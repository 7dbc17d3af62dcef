/*
 * Opens the paywall by building a PaywallLaunch from the course id, the course item id and the
 * enum name of the paywall type.
 */
package store;

import android.app.Activity;

import app.paywall.model.PaywallLaunch;
import paywall.PaywallIds;
import paywall.PaywallStore;

public final class DefaultPaywallStore implements PaywallStore {
    @Override
    public void openPaywall(Activity activity, PaywallIds paywallIds) {
        new PaywallLaunch(paywallIds.getCourseId(), paywallIds.getCourseItemId(), paywallIds.getType().name()).start(activity);
    }
}
