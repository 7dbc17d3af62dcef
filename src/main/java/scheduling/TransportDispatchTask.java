package scheduling;

import t6.m_2;

final class TransportDispatchTask implements Runnable {

    private final JobSchedulingDispatcher dispatcher;
    private final m_2 event;
    private final r6.h_2 callback;
    private final t6.h_2 eventContext;

    private TransportDispatchTask(
            JobSchedulingDispatcher dispatcher,
            m_2 event,
            r6.h_2 callback,
            t6.h_2 context
    ) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.callback = callback;
        this.eventContext = context;
    }

    public static Runnable create(
            JobSchedulingDispatcher dispatcher,
            m_2 event,
            r6.h_2 callback,
            t6.h_2 context
    ) {
        return new TransportDispatchTask(dispatcher, event, callback, context);
    }

    @Override
    public void run() {
        // The callback gets exactly one outcome per path: null on success, or the exception.
        try {
            u6.g_2 backend = dispatcher.backendRegistry.a(event.b());

            // An unknown backend name is reported as an IllegalArgumentException rather than
            // thrown.
            if (backend == null) {
                String message = String.format(
                        "Transport backend '%s' is not registered",
                        this.event.b()
                );
                JobSchedulingDispatcher.logger.warning(message);
                callback.a(new IllegalArgumentException(message));
            } else {
                // The backend may replace the context; the decorated one is what gets persisted.
                t6.h_2 context = backend.a(eventContext);

                dispatcher.synchronizer.c(
                        PersistEventSupplier.create(
                                this.dispatcher,
                                this.event,
                                context
                        )
                );
                // Null signals success once the synchronizer has run the persist step.
                callback.a(null);
            }
        } catch (Exception e) {
            JobSchedulingDispatcher.logger.warning(
                    "Error scheduling event " + e.getMessage());
            callback.a(e);
        }
    }
}
