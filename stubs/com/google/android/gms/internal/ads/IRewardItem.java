/*
 * Stand-in for the Google Mobile Ads SDK's internal reward-item binder interface and its proxy
 * (shipped obfuscated in play-services-ads, which no registry here serves). Only what the library
 * copy internal/ads/RewardedAdCallbackStub uses: the interface, and a proxy that wraps a remote binder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface IRewardItem extends IInterface {
    final class Proxy implements IRewardItem {
        private final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
