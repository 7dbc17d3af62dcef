/*
 * Runs TimeoutRunnable directly, as a scheduler would when a timeout fires, and checks that it
 * cancels the task and calls the timeout callback only while the task is still pending.
 */
package app.billing2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class TimeoutRunnableTest {

    @Test
    public void aPendingBillingTaskIsCancelledAndItsTimeoutRuns() {
        FutureTask<Void> task = new FutureTask<>(() -> null);
        AtomicBoolean timedOut = new AtomicBoolean();

        // The task was never run, so it is still pending when the timeout fires.
        new TimeoutRunnable(task, () -> timedOut.set(true)).run();

        assertTrue(task.isCancelled());
        assertTrue(timedOut.get());
    }

    @Test
    public void aFinishedTaskIsLeftAlone() {
        FutureTask<Void> task = new FutureTask<>(() -> null);
        // Running the task completes it first, so cancelling could no longer succeed; the check
        // that matters is that the callback stays unrun.
        task.run();
        AtomicBoolean timedOut = new AtomicBoolean();

        new TimeoutRunnable(task, () -> timedOut.set(true)).run();

        assertFalse(task.isCancelled());
        assertFalse(timedOut.get());
    }
}
