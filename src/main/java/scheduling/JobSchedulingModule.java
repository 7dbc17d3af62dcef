/*
 * Holds the static provider for the default scheduler config; the class is abstract, so its method
 * is called on the class and never through an instance.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class JobSchedulingModule {
    /**
     * Passes the clock straight through to SchedulerConfig.getDefault.
     */
    static SchedulerConfig provideSchedulerConfig(Clock clock) {
        return SchedulerConfig.getDefault(clock);
    }
}
