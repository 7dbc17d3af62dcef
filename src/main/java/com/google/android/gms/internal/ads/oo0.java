package com.google.android.gms.internal.ads;

import java.util.Map;

final class oo0 implements a32 {
    final String a;
    final Map b;

    // The string argument is not stored; the message name is fixed.
    oo0(vo0 outer, String name, Map map) {
        this.a = "sendMessageToNativeJs";
        this.b = map;
    }

    @Override
    public final void a(Throwable throwable) {
    }

    @Override
    public final void b(Object obj) {
        ((ku) obj).Y(this.a, this.b);
    }
}
