/*
 * Critical section that stores one event and requests its upload. execute reads the event store
 * and work scheduler from the dispatcher, persists the event for its transport context and then
 * schedules work for that context. It returns null, since the caller needs no result.
 */
package scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

final class PersistEventSupplier implements SynchronizationGuard.CriticalSection {

    private final JobSchedulingDispatcher dispatcher;

    private final TransportContext transportContext;

    private final EventInternal event;

    private PersistEventSupplier(
            JobSchedulingDispatcher dispatcher,
            TransportContext transportContext,
            EventInternal event
    ) {
        this.dispatcher = dispatcher;
        this.transportContext = transportContext;
        this.event = event;
    }

    /**
     * Returned as the CriticalSection interface, so callers depend only on execute.
     */
    public static SynchronizationGuard.CriticalSection create(
            JobSchedulingDispatcher dispatcher,
            TransportContext transportContext,
            EventInternal event
    ) {
        return new PersistEventSupplier(dispatcher, transportContext, event);
    }

    @Override
    public Object execute() {
        // The event store records the event before the work scheduler schedules the upload.
        dispatcher.eventStore.persist(transportContext, event);
        // If persist throws, this line is not reached and the exception leaves runCriticalSection,
        // where TransportDispatchTask catches it. The 1 is the int attempt-number argument of
        // WorkScheduler.schedule.
        dispatcher.workScheduler.schedule(transportContext, 1);
        return null;
    }
}
