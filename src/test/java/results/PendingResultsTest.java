/*
 * Checks that a result from PendingResults.immediateResult reaches a callback set only afterwards.
 * The status keeps its code and message, and StatusException formats them as code, colon and
 * message.
 */
package results;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PendingResultsTest {

    @Test
    public void immediateResultIsAlreadyCompleteWithItsStatus() {
        PendingResult<Status> pending = PendingResults.immediateResult(new Status(7, "Network error"), null);
        List<Status> delivered = new ArrayList<>();

        pending.setResultCallback(delivered::add);
        // Runs the queued main-looper work first, so a delivery posted rather than made at once is
        // still counted.
        ShadowLooper.idleMainLooper();

        assertEquals(1, delivered.size());
        assertEquals(7, delivered.get(0).getStatusCode());
        assertEquals("7: Network error", new StatusException(delivered.get(0)).getMessage());
    }
}
