package com.google.android.gms.internal.ads;

import java.util.Map;

final class oo0 implements FutureCallback {
    final String a;
    final Map b;

    // The string argument is not stored; the message name is fixed.
    oo0(AdWebViewMessenger outer, String name, Map map) {
        this.a = "sendMessageToNativeJs";
        this.b = map;
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView) obj).sendMessage(this.a, this.b);
    }
}
