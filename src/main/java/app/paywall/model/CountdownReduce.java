/*
 * Countdown text that uses the REDUCE string id plus a number of hours, and compares by value.
 */
package app.paywall.model;

import app.notifications.NotificationStringIds;

public final class CountdownReduce extends CountdownText {

    private final long reduceCountInHours;

    public CountdownReduce(long reduceCountInHours) {
        super(NotificationStringIds.REDUCE, null);
        this.reduceCountInHours = reduceCountInHours;
    }

    public final long getReduceCountInHours() {
        return reduceCountInHours;
    }

    /**
     * Every instance shares the REDUCE id, so only the hours decide equality. Two objects built
     * with 24 are equal, while 24 and 12 are not.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountdownReduce)) {
            return false;
        }
        CountdownReduce reduce = (CountdownReduce) other;
        return reduceCountInHours == reduce.reduceCountInHours;
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals compares, keeping the two consistent.
        return Long.hashCode(reduceCountInHours);
    }

    @Override
    public String toString() {
        return "Reduce(reduceCountInHours=" + reduceCountInHours + ")";
    }
}
