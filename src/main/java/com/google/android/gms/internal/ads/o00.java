package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Forwards lifecycle calls to the adapter. A bo1 failure is only logged, never rethrown.
 */
public final class o00 implements p90 {
    private final no1 e;

    public o00(no1 mediationAdapter) {
        this.e = mediationAdapter;
    }

    @Override
    public final void n(Context context) {
        try {
            this.e.i();
        } catch (bo1 e) {
            kp.g("Cannot invoke onDestroy for the mediation adapter.", e);
        }
    }

    @Override
    public final void B(Context context) {
        try {
            this.e.l();
        } catch (bo1 e) {
            kp.g("Cannot invoke onPause for the mediation adapter.", e);
        }
    }

    @Override
    public final void u(Context context) {
        try {
            this.e.m();
            // A null context skips s, but m has already run.
            if (context != null) {
                this.e.s(context);
            }
        } catch (bo1 e) {
            kp.g("Cannot invoke onResume for the mediation adapter.", e);
        }
    }
}
