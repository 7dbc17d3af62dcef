/*
 * Holds the outcome of one share and turns it into the analytics name and a Bundle of three
 * parameters.
 */
package share;

import android.os.Bundle;

import events.AnalyticsEvent;

/**
 * Analytics event "share_result": the share type, whether an app was chosen, and its package.
 */
public final class ShareResultEvent implements AnalyticsEvent {
    private final String shareType;
    private final boolean success;
    private final String packageName;

    public ShareResultEvent(String shareType, boolean success, String packageName) {
        this.shareType = shareType;
        this.success = success;
        this.packageName = packageName;
    }

    @Override
    public String getName() {
        return "share_result";
    }

    @Override
    public Bundle getParams() {
        // A new Bundle is built on every call, so a sink that keeps or changes one does not affect
        // later calls.
        Bundle bundle = new Bundle();
        bundle.putString("share_type", shareType);
        bundle.putBoolean("success", success);
        bundle.putString("package", packageName);
        return bundle;
    }
}
