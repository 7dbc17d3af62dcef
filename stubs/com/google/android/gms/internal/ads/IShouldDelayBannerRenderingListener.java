/*
 * Stand-in for the Google Mobile Ads SDK's internal binder interface that decides whether a banner
 * waits before rendering (shipped obfuscated in play-services-ads, which no registry here serves).
 * Only what the library copies app/ads/AdResponseParcel and ClickProtectionConfigParcel call:
 * Stub.asInterface, the local object or a proxy of the binder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface IShouldDelayBannerRenderingListener extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener";

    abstract class Stub {
        public static IShouldDelayBannerRenderingListener asInterface(IBinder binder) {
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IShouldDelayBannerRenderingListener
                    ? (IShouldDelayBannerRenderingListener) local : () -> binder;
        }
    }
}
