/*
 * Runs on the dispatcher's executor and delivers one event. It resolves the backend by the
 * context's backend name and lets that backend decorate the event. It then stores and schedules
 * the decorated event inside the synchronizer's critical section through PersistEventSupplier. The
 * callback receives an IllegalArgumentException when no backend is registered under that name,
 * null on success, or any Exception thrown along the way.
 */
package scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

final class TransportDispatchTask implements Runnable {

    private final JobSchedulingDispatcher dispatcher;
    private final TransportContext transportContext;
    private final TransportScheduleCallback callback;
    private final EventInternal event;

    private TransportDispatchTask(
            JobSchedulingDispatcher dispatcher,
            TransportContext transportContext,
            TransportScheduleCallback callback,
            EventInternal event
    ) {
        this.dispatcher = dispatcher;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    public static Runnable create(
            JobSchedulingDispatcher dispatcher,
            TransportContext transportContext,
            TransportScheduleCallback callback,
            EventInternal event
    ) {
        return new TransportDispatchTask(dispatcher, transportContext, callback, event);
    }

    @Override
    public void run() {
        try {
            TransportBackend backend = dispatcher.backendRegistry.get(transportContext.getBackendName());

            if (backend == null) {
                // The same message is logged and carried by the exception passed to the callback;
                // in this branch the event is neither persisted nor scheduled.
                String message = String.format(
                        "Transport backend '%s' is not registered",
                        this.transportContext.getBackendName()
                );
                JobSchedulingDispatcher.logger.warning(message);
                callback.onSchedule(new IllegalArgumentException(message));
            } else {
                // The backend may replace the event; the decorated one is what gets persisted.
                EventInternal decorated = backend.decorate(event);

                dispatcher.synchronizer.runCriticalSection(
                        PersistEventSupplier.create(
                                this.dispatcher,
                                this.transportContext,
                                decorated
                        )
                );
                // Reached only after the critical section returns normally, so null tells the
                // callback that the event was persisted and its upload scheduled.
                callback.onSchedule(null);
            }
        } catch (Exception e) {
            // Only Exception is caught, so Errors propagate to the executor; the warning records
            // just the exception message.
            JobSchedulingDispatcher.logger.warning(
                    "Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }
}
