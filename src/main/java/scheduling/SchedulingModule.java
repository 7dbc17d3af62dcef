/*
 * Picks the WorkScheduler implementation for the device at call time; both implementations receive
 * the same context, event store and config.
 */
package scheduling;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class SchedulingModule {
    /**
     * Both branches construct a new object, so the result is never null and each call yields a
     * separate scheduler.
     */
    static WorkScheduler createWorkScheduler(
            Context context,
            EventStore eventStore,
            SchedulerConfig config,
            Clock clock) {
        // On API 21 and above JobInfoScheduler is used without the clock. Below that, AlarmManagerScheduler receives the
        // clock.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new JobInfoScheduler(context, eventStore, config);
        } else {
            // AlarmManagerScheduler takes the clock before the config, unlike this method's
            // parameter order.
            return new AlarmManagerScheduler(context, eventStore, clock, config);
        }
    }
}
