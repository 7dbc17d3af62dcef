/*
 * Stand-in for the Google Mobile Ads SDK's internal class whose message callback the library copy
 * internal/ads/oo0 is (shipped obfuscated in play-services-ads, which no registry here serves);
 * oo0 only takes it as its outer instance.
 */
package com.google.android.gms.internal.ads;

public class AdWebViewMessenger {
}
