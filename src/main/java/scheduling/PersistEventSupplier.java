package scheduling;

import t6.m_2;

/**
 * Run by the synchronizer for TransportDispatchTask; holds what the persist step needs.
 */
final class PersistEventSupplier implements a7.b_2.a_2 {

    private final JobSchedulingDispatcher dispatcher;

    private final m_2 event;

    private final t6.h_2 eventContext;

    private PersistEventSupplier(
            JobSchedulingDispatcher dispatcher,
            m_2 event,
            t6.h_2 eventContext
    ) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.eventContext = eventContext;
    }

    public static a7.b_2.a_2 create(
            JobSchedulingDispatcher dispatcher,
            m_2 event,
            t6.h_2 eventContext
    ) {
        return new PersistEventSupplier(dispatcher, event, eventContext);
    }

    @Override
    public Object j() {
        // Schedules the work before the event store records the event.
        dispatcher.workScheduler.m1(event, eventContext);
        dispatcher.eventStore.a(event, 1);
        // Returns null because nothing reads the result.
        return null;
    }
}
