/*
 * Stand-in for the Google Mobile Ads SDK's internal app-event listener binder interface (shipped
 * obfuscated in play-services-ads, which no registry here serves). Only what the library copy
 * app/ads/AdResponseParcel calls: Stub.asInterface, the local object or a proxy of the binder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface IAppEventListener extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";

    abstract class Stub {
        public static IAppEventListener asInterface(IBinder binder) {
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAppEventListener ? (IAppEventListener) local : () -> binder;
        }
    }
}
