/*
 * Maps each host lifecycle event to one MediationAdapterWrapper call, with resume also handing on
 * the new context. The Context given to onPause and onDestroy is not used.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Forwards lifecycle calls to the adapter. A MediationAdapterException is only logged, never rethrown.
 */
public final class MediationAdapterLifecycleForwarder implements AdLifecycleListener {
    /**
     * The single wrapper that receives every event, fixed at construction.
     */
    private final MediationAdapterWrapper adapter;

    public MediationAdapterLifecycleForwarder(MediationAdapterWrapper mediationAdapter) {
        this.adapter = mediationAdapter;
    }

    @Override
    public final void onDestroy(Context context) {
        // Only MediationAdapterException is caught; any other exception from the adapter reaches
        // the caller.
        try {
            this.adapter.destroy();
        } catch (MediationAdapterException e) {
            AdLogger.error("Cannot invoke onDestroy for the mediation adapter.", e);
        }
    }

    @Override
    public final void onPause(Context context) {
        try {
            this.adapter.pause();
        } catch (MediationAdapterException e) {
            AdLogger.error("Cannot invoke onPause for the mediation adapter.", e);
        }
    }

    @Override
    public final void onResume(Context context) {
        try {
            // If resume throws, onContextChanged is skipped and the failure is logged like the
            // other two events.
            this.adapter.resume();
            // A null context skips onContextChanged, but resume has already run.
            if (context != null) {
                this.adapter.onContextChanged(context);
            }
        } catch (MediationAdapterException e) {
            AdLogger.error("Cannot invoke onResume for the mediation adapter.", e);
        }
    }
}
