/*
 * Stand-in for the Google Mobile Ads SDK's internal ad web view (shipped obfuscated in
 * play-services-ads, which no registry here serves). Only what the library copy
 * internal/ads/NativeJsMessageCallback
 * calls: a named message with its parameters, sent to the ad's JavaScript.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface AdWebView {
    void sendMessage(String name, Map<String, ?> params);
}
