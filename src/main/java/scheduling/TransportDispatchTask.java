package scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

final class TransportDispatchTask implements Runnable {

    private final JobSchedulingDispatcher dispatcher;
    private final TransportContext event;
    private final TransportScheduleCallback callback;
    private final EventInternal eventContext;

    private TransportDispatchTask(
            JobSchedulingDispatcher dispatcher,
            TransportContext event,
            TransportScheduleCallback callback,
            EventInternal context
    ) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.callback = callback;
        this.eventContext = context;
    }

    public static Runnable create(
            JobSchedulingDispatcher dispatcher,
            TransportContext event,
            TransportScheduleCallback callback,
            EventInternal context
    ) {
        return new TransportDispatchTask(dispatcher, event, callback, context);
    }

    @Override
    public void run() {
        // The callback gets exactly one outcome per path: null on success, or the exception.
        try {
            TransportBackend backend = dispatcher.backendRegistry.get(event.getBackendName());

            // An unknown backend name is reported as an IllegalArgumentException rather than
            // thrown.
            if (backend == null) {
                String message = String.format(
                        "Transport backend '%s' is not registered",
                        this.event.getBackendName()
                );
                JobSchedulingDispatcher.logger.warning(message);
                callback.onSchedule(new IllegalArgumentException(message));
            } else {
                // The backend may replace the context; the decorated one is what gets persisted.
                EventInternal context = backend.decorate(eventContext);

                dispatcher.synchronizer.runCriticalSection(
                        PersistEventSupplier.create(
                                this.dispatcher,
                                this.event,
                                context
                        )
                );
                // Null signals success once the synchronizer has run the persist step.
                callback.onSchedule(null);
            }
        } catch (Exception e) {
            JobSchedulingDispatcher.logger.warning(
                    "Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }
}
