package eventcount;

import async.SingleValue;

/**
 * Event count store.
 */
public interface EventCountStore {
    /**
     * Reads come back as a SingleValue, while writes return nothing to wait on.
     */
    SingleValue<Integer> getEventCount();
    void setEventCount(int eventCount);
}
