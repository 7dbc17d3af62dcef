/*
 * An immutable value holding a triggered flag and an event count; equality and hashing use both
 * fields.
 */
package rating;

public final class RatingEvent {
    private final int eventCount;
    private final boolean triggered;

    public RatingEvent(boolean triggered, int eventCount) {
        this.triggered = triggered;
        this.eventCount = eventCount;
    }

    public final int getEventCount() {
        return this.eventCount;
    }

    public final boolean getTriggered() {
        return this.triggered;
    }

    @Override
    public boolean equals(Object ratingEvent) {
        if (this == ratingEvent) {
            return true;
        }
        if (!(ratingEvent instanceof RatingEvent)) {
            return false;
        }
        RatingEvent otherEvent = (RatingEvent)ratingEvent;
        if (this.triggered != otherEvent.triggered) {
            return false;
        }
        return this.eventCount == otherEvent.eventCount;
    }

    @Override
    public int hashCode() {
        int triggeredHash = this.triggered ? 1 : 0;
        // For example, triggered true with a count of 4 hashes to 1 * 31 + 4 = 35.
        return triggeredHash * 31 + this.eventCount;
    }

    @Override
    public String toString() {
        return "RatingEvent(triggered=" + this.triggered + ", eventCount=" + this.eventCount + ")";
    }
}
