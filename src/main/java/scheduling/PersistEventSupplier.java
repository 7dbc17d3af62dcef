package scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Run by the synchronizer for TransportDispatchTask; holds what the persist step needs.
 */
final class PersistEventSupplier implements SynchronizationGuard.CriticalSection {

    private final JobSchedulingDispatcher dispatcher;

    private final TransportContext event;

    private final EventInternal eventContext;

    private PersistEventSupplier(
            JobSchedulingDispatcher dispatcher,
            TransportContext event,
            EventInternal eventContext
    ) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.eventContext = eventContext;
    }

    public static SynchronizationGuard.CriticalSection create(
            JobSchedulingDispatcher dispatcher,
            TransportContext event,
            EventInternal eventContext
    ) {
        return new PersistEventSupplier(dispatcher, event, eventContext);
    }

    @Override
    public Object execute() {
        // The event store (the dispatcher's workScheduler field) records the event before the
        // work scheduler (its eventStore field) schedules the upload.
        dispatcher.workScheduler.persist(event, eventContext);
        dispatcher.eventStore.schedule(event, 1);
        // Returns null because nothing reads the result.
        return null;
    }
}
