/*
 * Receives the broadcast sent after the user picks a target in a share chooser and reports the
 * outcome as a ShareResultEvent to the injected EventSink. Only intents carrying a share_type
 * extra are reported, and the chosen app's package name is attached when the chooser supplied one.
 */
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

public final class ShareResultReceiver extends DaggerBroadcastReceiver {
    /**
     * Set by injection during super.onReceive and read only through getLogger, so super.onReceive
     * must run before any event is logged.
     */
    public EventSink logger;

    public final EventSink getLogger() {
        EventSink eventSink = this.logger;
        if (eventSink != null) {
            return eventSink;
        }
        // Throws when injection has not set logger, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // EXTRA_CHOSEN_COMPONENT is only delivered from API 22, so older devices report nothing at
        // all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Object chosenComponent = null;
            Bundle extras = intent != null ? intent.getExtras() : null;
            // A share_type value that is not a String makes this cast throw ClassCastException.
            String shareType = (String) (extras != null ? extras.get("share_type") : null);
            if (shareType != null) {
                Bundle resultExtras = intent != null ? intent.getExtras() : null;
                if (resultExtras != null) {
                    chosenComponent = resultExtras.get("android.intent.extra.CHOSEN_COMPONENT");
                }
                ComponentName componentName = (ComponentName) chosenComponent;
                if (componentName != null) {
                    EventSink eventSink = getLogger();
                    String packageName = componentName.getPackageName();
                    eventSink.onEvent(new ShareResultEvent(shareType, true, packageName));
                    return;
                }
                // no chosen app reported: log without a package name
                getLogger().onEvent(new ShareResultEvent(shareType, false, null));
            }
        }
    }
}
