/*
 * Checks how many hours DefaultPushIntervals waits before a push, by push count: 120 for the third
 * push, 720 (thirty days) once capped, and an IllegalStateException for a negative count.
 */
package app.engagement;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DefaultPushIntervalsTest {

    @Test
    public void theWaitGrowsWithThePushCountAndStaysAtThirtyDays() {
        PushIntervals intervals = new DefaultPushIntervals();
        assertEquals(120, intervals.getPushIntervalHours(3));
        assertEquals(720, intervals.getPushIntervalHours(100));
    }

    @Test(expected = IllegalStateException.class)
    public void aNegativeCountIsRefused() {
        new DefaultPushIntervals().getPushIntervalHours(-1);
    }
}
