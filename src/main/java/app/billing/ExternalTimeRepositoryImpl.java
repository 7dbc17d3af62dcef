/*
 * Supplies the current time from a Kronos NTP clock and falls back to the device clock when no NTP
 * time is available. It also wraps a clock sync in a Single that runs on subscription.
 */
package app.billing;

import com.lyft.kronos.KronosClock;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalTimeRepositoryImpl implements ExternalTimeRepository {

    private final KronosClock kronosClock;

    public ExternalTimeRepositoryImpl(
            KronosClock kronosClock
    ) {
        Intrinsics.checkNotNullParameter(kronosClock, "kronosClock");
        this.kronosClock = kronosClock;
    }

    @Override
    public Single<Boolean> syncClock(boolean force) {
        return Single.fromCallable(() -> kronosClock.sync());
    }

    @Override
    public long getCurrentTimeMillis() {
        Long ntpTime = kronosClock.getCurrentNtpTimeMs();
        // A null NTP reading falls back to System.currentTimeMillis, so callers always receive a
        // value.
        return ntpTime != null ? ntpTime.longValue() : System.currentTimeMillis();
    }
}
