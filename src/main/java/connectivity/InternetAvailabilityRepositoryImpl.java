/*
 * Turns ConnectivityManager network callbacks into an Observable of connected or not-connected
 * values. Each subscriber registers its own callback for networks with the internet capability;
 * onAvailable and onLost both re-read the active network. distinctUntilChanged drops repeated
 * values, and disposing unregisters that subscriber's callback.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import io.reactivex.Observable;

/**
 * Reads internet availability from ConnectivityManager: whether the active network is connected.
 * Emits the current value on subscription and again whenever a network comes or goes.
 */
public final class InternetAvailabilityRepositoryImpl implements InternetAvailabilityRepository {

    /**
     * Taken from the application context, so holding it does not keep an activity alive.
     */
    private final ConnectivityManager connectivityManager;

    public InternetAvailabilityRepositoryImpl(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Observable<Boolean> observeInternetAvailability() {
        // The body runs again for each subscriber, giving each one its own callback registration.
        return Observable.<Boolean>create(emitter -> {
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    emitter.onNext(isConnected(null));
                }

                @Override
                public void onLost(Network network) {
                    // The lost network is passed on so that, if getActiveNetwork still reports it,
                    // the result is false rather than a stale true.
                    emitter.onNext(isConnected(network));
                }
            };
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build();
            connectivityManager.registerNetworkCallback(request, callback);
            // Disposing unregisters the same callback object that was registered just above.
            emitter.setCancellable(() -> connectivityManager.unregisterNetworkCallback(callback));
            // The first value is read after registering, so a change between the two steps is not
            // missed; at worst it is emitted twice, and distinctUntilChanged drops the repeat.
            emitter.onNext(isConnected(null));
        }).distinctUntilChanged();
    }

    /** The active network, unless it is the one just lost, is connected. */
    private boolean isConnected(Network lost) {
        Network active = connectivityManager.getActiveNetwork();
        if (active == null || active.equals(lost)) {
            return false;
        }
        // The final answer comes from the active NetworkInfo, which may be null. Example: Wi-Fi is
        // lost while still active → false; then mobile becomes active with a connected NetworkInfo
        // → true.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
