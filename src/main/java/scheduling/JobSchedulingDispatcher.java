/*
 * Schedules transport events off the calling thread. schedule wraps the context, event and
 * callback in a TransportDispatchTask, hands it to the executor and returns at once. That task
 * looks up the backend in backendRegistry and lets it decorate the event. Inside the
 * synchronizer's critical section it then persists the event to eventStore and has workScheduler
 * schedule an upload, reporting the result through the callback. The four package-private fields
 * exist so those helper classes can read them directly.
 */
package scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class JobSchedulingDispatcher implements EventScheduler {
    /**
     * Named after TransportRuntime's class, so records appear under that logger.
     */
    static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

    private final Executor executor;
    final BackendRegistry backendRegistry;
    final WorkScheduler workScheduler;
    final EventStore eventStore;
    final SynchronizationGuard synchronizer;

    public JobSchedulingDispatcher(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler workScheduler,
            EventStore eventStore,
            SynchronizationGuard synchronizer
    ) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
    }

    @Override
    public void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
        // Exceptions raised inside the task reach the callback rather than the caller of schedule;
        // only a failure of execute itself would be thrown here.
        executor.execute(TransportDispatchTask.create(
                this,
                transportContext,
                callback,
                event
        ));
    }
}
