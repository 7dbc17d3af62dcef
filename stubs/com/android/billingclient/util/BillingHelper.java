/*
 * Stand-in for com.android.billingclient.util.BillingHelper (Google Play Billing Library's internal
 * logging helper), which no registry here serves. Only the member the library copy
 * app/billing2/TimeoutRunnable calls: a warning in the log under the given tag.
 */
package com.android.billingclient.util;

import android.util.Log;

public final class BillingHelper {
    private BillingHelper() {
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
