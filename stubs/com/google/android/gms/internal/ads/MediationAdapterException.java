/*
 * Stand-in for the Google Mobile Ads SDK's internal exception of a failed mediation adapter call
 * (shipped obfuscated in play-services-ads, which no registry here serves).
 */
package com.google.android.gms.internal.ads;

public final class MediationAdapterException extends Exception {
    public MediationAdapterException(String message, Throwable cause) {
        super(message, cause);
    }
}
