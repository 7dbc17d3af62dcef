package eventcount;

import io.reactivex.Single;

/**
 * Event count store.
 */
public interface EventCountStore {
    /**
     * Reads come back as a Single, while writes return nothing to wait on.
     */
    Single<Integer> getEventCount();
    void setEventCount(int eventCount);
}
