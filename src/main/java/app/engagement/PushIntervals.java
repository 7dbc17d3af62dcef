package app.engagement;

/**
 * How long to wait before the next reminder, by the number of reminders already sent.
 */
public interface PushIntervals {
    long getPushIntervalHours(int pushCount);
}
