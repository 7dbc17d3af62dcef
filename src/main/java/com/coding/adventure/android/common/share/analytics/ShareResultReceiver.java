package com.coding.adventure.android.common.share.analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import events.EventSink;

import kotlin.jvm.internal.Intrinsics;

import share.ShareResultEvent;

import dagger.android.DaggerBroadcastReceiver;

/**
 * Logs the outcome of a share: which app was picked in the chooser, or that none was reported.
 */
public final class ShareResultReceiver extends DaggerBroadcastReceiver {
    public EventSink logger;

    public final EventSink getLogger() {
        EventSink eventSink = this.logger;
        if (eventSink != null) {
            return eventSink;
        }
        // Throws if logger was never injected, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The chosen-component extra is delivered only from API 22. On older devices nothing is
        // logged.
        if (Build.VERSION.SDK_INT >= 22) {
            Object obj = null;
            Bundle extras = intent != null ? intent.getExtras() : null;
            String str = (String) (extras != null ? extras.get("share_type") : null);
            // Broadcasts without a "share_type" extra are ignored entirely.
            if (str != null) {
                Bundle extras2 = intent != null ? intent.getExtras() : null;
                if (extras2 != null) {
                    obj = extras2.get("android.intent.extra.CHOSEN_COMPONENT");
                }
                ComponentName componentName = (ComponentName) obj;
                if (componentName != null) {
                    EventSink logger2 = getLogger();
                    String packageName = componentName.getPackageName();
                    // The success flag is true only when a chosen package is known.
                    logger2.onEvent(new ShareResultEvent(str, true, packageName));
                    return;
                }
                // no chosen app reported: log without a package name
                getLogger().onEvent(new ShareResultEvent(str, false, null, 4, null));
            }
        }
    }
}
