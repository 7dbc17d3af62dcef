package connectivity;

import io.reactivex.Observable;

/**
 * Whether the device can reach the internet now, and each time that changes.
 */
public interface InternetAvailabilityRepository {
    Observable<Boolean> observeInternetAvailability();
}
