package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub for the rewarded-ad callback interface. Codes 1 to 6 dispatch to the abstract
 * methods.
 */
public abstract class ll extends fq2 implements ml {
    public ll() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    protected final boolean y5(int code, Parcel data, Parcel reply, int flags) {
        gl rewardItem;
        if (code == 1) {
            c();
        } else if (code == 2) {
            d();
        } else if (code == 3) {
            // A null binder gives a null reward item. A same-process object is used directly, and
            // any other binder is wrapped in el.
            IBinder readStrongBinder = data.readStrongBinder();
            if (readStrongBinder == null) {
                rewardItem = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                if (queryLocalInterface instanceof gl) {
                    rewardItem = (gl) queryLocalInterface;
                } else {
                    rewardItem = new el(readStrongBinder);
                }
            }
            p2(rewardItem);
        } else if (code == 4) {
            E0(data.readInt());
        } else if (code == 5) {
            q0((d73) gq2.c(data, d73.CREATOR));
        } else if (code != 6) {
            return false;
        } else {
            h();
        }
        // Every handled code writes a no-exception header before returning true.
        reply.writeNoException();
        return true;
    }
}
