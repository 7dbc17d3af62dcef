/*
 * When a future completes with an AdWebView, sends it a fixed message name together with the
 * stored parameter map; a failed future is ignored.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

final class NativeJsMessageCallback implements FutureCallback {
    final String message;
    /**
     * Holds the caller's map itself, so later changes to it show up in the sent message.
     */
    final Map params;

    // The string argument is not stored; the message name is fixed.
    NativeJsMessageCallback(AdWebViewMessenger outer, String name, Map map) {
        this.message = "sendMessageToNativeJs";
        this.params = map;
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }

    /**
     * A result that is not an AdWebView throws ClassCastException here.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView) obj).sendMessage(this.message, this.params);
    }
}
