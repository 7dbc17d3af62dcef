/*
 * Stand-in for the Google datatransport runtime's TimeModule (com.google.android.datatransport
 * .runtime.time), whose clock providers are package-private in the served transport-runtime.
 */
package providers;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

public final class StoreModule {
    private StoreModule() {
    }

    /** The wall clock that events are stamped with. */
    public static Clock provideEventClock() {
        return new WallTimeClock();
    }

    /** The uptime clock that event upload timing uses. */
    public static Clock provideUptimeClock() {
        return new UptimeClock();
    }
}
