/*
 * Checks ConstraintTracker's listener bookkeeping using a TaskExecutor that runs everything on the
 * calling thread, so each call's effects are visible as soon as it returns. The anonymous subclass
 * records when tracking starts and stops, and the listener records each value it receives.
 */
package constraint;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackerTest {
    private final List<String> events = new ArrayList<>();

    /**
     * Both the main-thread executor and the serial executor run the runnable inline, so
     * notifications happen synchronously inside addListener and setState.
     */
    private final TaskExecutor directExecutor = new TaskExecutor() {
        @Override
        public Executor getMainThreadExecutor() {
            return Runnable::run;
        }

        @Override
        public SerialExecutor getSerialTaskExecutor() {
            return new SerialExecutor() {
                @Override
                public boolean hasPendingTasks() {
                    // Nothing is ever queued, so there are never pending tasks.
                    return false;
                }

                @Override
                public void execute(Runnable command) {
                    command.run();
                }
            };
        }
    };

    @Test
    public void listenersHearChangesOnlyWhileTracked() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintTracker<Boolean> tracker = new ConstraintTracker<Boolean>(context, directExecutor) {
            @Override
            public Boolean getInitialState() {
                // This initial value is what the first listener receives on being added, recorded
                // as "charging false".
                return false;
            }

            @Override
            public void onTrackingStarted() {
                events.add("started");
            }

            @Override
            public void onTrackingStopped() {
                events.add("stopped");
            }
        };
        ConstraintListener<Boolean> listener = value -> events.add("charging " + value);

        // The first listener starts tracking and gets the current state false. Setting true twice
        // notifies only once, because the repeated equal value is dropped. Removing the last
        // listener stops tracking, so the final setState(false) reaches no one.
        tracker.addListener(listener);
        tracker.setState(true);
        tracker.setState(true);
        tracker.removeListener(listener);
        tracker.setState(false);

        assertEquals(List.of("started", "charging false", "charging true", "stopped"), events);
    }
}
