/*
 * Receives binder transactions for a rewarded-ad callback and turns each transaction code into a
 * call on one of this class's abstract methods. Codes 1 to 6 go to the opened, closed, reward, two
 * failure and impression callbacks; then an empty no-exception reply is written and true is
 * returned. The base class is given the callback interface descriptor string.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.base.zac;

import ipc.InterfaceStub;

public abstract class RewardedAdCallbackStub extends InterfaceStub implements IRewardedAdCallback {
    public RewardedAdCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    protected final boolean handleCustomTransact(int code, Parcel data, Parcel reply, int flags) {
        IRewardItem rewardItem;
        if (code == 1) {
            onRewardedAdOpened();
        } else if (code == 2) {
            onRewardedAdClosed();
        } else if (code == 3) {
            // A null binder gives a null reward item. A same-process object is used directly, and
            // any other binder is wrapped in IRewardItem.Proxy.
            IBinder readStrongBinder = data.readStrongBinder();
            if (readStrongBinder == null) {
                rewardItem = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                if (queryLocalInterface instanceof IRewardItem) {
                    rewardItem = (IRewardItem) queryLocalInterface;
                } else {
                    rewardItem = new IRewardItem.Proxy(readStrongBinder);
                }
            }
            onUserEarnedReward(rewardItem);
        } else if (code == 4) {
            // Code 4 carries a single int read from the parcel.
            onRewardedAdFailedToShow(data.readInt());
        } else if (code == 5) {
            // The error argument is the result of zac.zab on the parcel with
            // AdErrorParcel.CREATOR.
            onRewardedAdFailedToShowWithError(zac.zab(data, AdErrorParcel.CREATOR));
        } else if (code != 6) {
            // Codes outside 1 to 6 return false without writing any reply.
            return false;
        } else {
            onAdImpression();
        }
        // Reached only after one of the six handled codes.
        reply.writeNoException();
        return true;
    }
}
