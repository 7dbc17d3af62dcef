package app.engagement;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DefaultPushIntervalsTest {

    @Test
    public void theWaitGrowsWithThePushCountAndStaysAtThirtyDays() {
        PushIntervals intervals = new DefaultPushIntervals();
        long[] hours = {24, 48, 72, 120, 168, 336, 480, 720, 720};
        for (int count = 0; count < hours.length; count++) {
            assertEquals(hours[count], intervals.getPushIntervalHours(count));
        }
        assertEquals(720, intervals.getPushIntervalHours(100));
    }

    @Test(expected = IllegalStateException.class)
    public void aNegativeCountIsRefused() {
        new DefaultPushIntervals().getPushIntervalHours(-1);
    }
}
