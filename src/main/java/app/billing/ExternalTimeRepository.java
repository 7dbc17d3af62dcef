package app.billing;

import io.reactivex.Single;

/**
 * Every timestamp that CourseCountdownRepository stores or compares is read from this interface.
 */
public interface ExternalTimeRepository {

    /**
     * Current time from the synchronized clock, or the system time if it is not available.
     *
     * @return timestamp in milliseconds
     */
    long getCurrentTimeMillis();

    /**
     * Synchronizes the clock.
     *
     * @return true if synchronization was successful
     */
    Single<Boolean> syncClock(boolean force);
}
