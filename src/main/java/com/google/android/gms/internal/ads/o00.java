package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Forwards lifecycle calls to the adapter. A bo1 failure is only logged, never rethrown.
 */
public final class o00 implements AdLifecycleListener {
    private final MediationAdapterWrapper e;

    public o00(MediationAdapterWrapper mediationAdapter) {
        this.e = mediationAdapter;
    }

    @Override
    public final void onDestroy(Context context) {
        try {
            this.e.destroy();
        } catch (MediationAdapterException e) {
            AdLogger.error("Cannot invoke onDestroy for the mediation adapter.", e);
        }
    }

    @Override
    public final void onPause(Context context) {
        try {
            this.e.pause();
        } catch (MediationAdapterException e) {
            AdLogger.error("Cannot invoke onPause for the mediation adapter.", e);
        }
    }

    @Override
    public final void onResume(Context context) {
        try {
            this.e.resume();
            // A null context skips s, but m has already run.
            if (context != null) {
                this.e.onContextChanged(context);
            }
        } catch (MediationAdapterException e) {
            AdLogger.error("Cannot invoke onResume for the mediation adapter.", e);
        }
    }
}
