/*
 * Stand-in for the Google Mobile Ads SDK's internal class whose message callback the library copy
 * internal/ads/NativeJsMessageCallback is (shipped obfuscated in play-services-ads, which no registry here serves);
 * NativeJsMessageCallback only takes it as its outer instance.
 */
package com.google.android.gms.internal.ads;

public class AdWebViewMessenger {
}
