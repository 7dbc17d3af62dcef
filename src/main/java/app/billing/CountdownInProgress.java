/*
 * A course item's running countdown. It carries only the seconds left, exactly as the caller
 * passes them, and hands the course and item ids to the base class.
 */
package app.billing;

/**
 * A countdown that is running, with the seconds left.
 */
public final class CountdownInProgress extends CountdownItem {

    private final long timeLeftInSeconds;

    public CountdownInProgress(String courseId, String courseItemId, long countdownStartMillis, long countdownDuration, long timeLeftInSeconds) {
        super(courseId, courseItemId, null);
        this.timeLeftInSeconds = timeLeftInSeconds;
    }

    public long getTimeLeftInSeconds() {
        return timeLeftInSeconds;
    }
}
