/*
 * Starts the ads SDK and exposes its readiness as a Boolean relay.
 */
package app.ads2;

import android.content.Context;

import app.relay.EventRelay;

public interface AdsInitializer {
    void initialize(Context context);

    EventRelay<Boolean> getSdkInitialized();
}
