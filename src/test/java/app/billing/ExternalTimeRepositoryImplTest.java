/*
 * Checks that the time repository on a Kronos clock falls back to device time when no NTP answer
 * has arrived.
 */
package app.billing;

import static org.junit.Assert.assertTrue;

import com.lyft.kronos.AndroidClockFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExternalTimeRepositoryImplTest {

    @Test
    public void withoutAnNtpAnswerTheDeviceTimeApplies() {
        ExternalTimeRepositoryImpl time = new ExternalTimeRepositoryImpl(
                AndroidClockFactory.createKronosClock(RuntimeEnvironment.getApplication()));

        long before = System.currentTimeMillis();
        long now = time.getCurrentTimeMillis();
        // Both bounds come from the system clock, read before and after the call, so a
        // device-clock value passes and a time far off fails.
        assertTrue(now >= before && now <= System.currentTimeMillis());
    }
}
