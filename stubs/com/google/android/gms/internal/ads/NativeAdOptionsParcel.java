/*
 * Stand-in for the Google Mobile Ads SDK's internal native-ad options parcel (shipped obfuscated
 * in play-services-ads, which no registry here serves); the library copy
 * ads/mediation/MediationNativeAdConfiguration only takes it as a constructor argument.
 */
package com.google.android.gms.internal.ads;

public final class NativeAdOptionsParcel {
}
