package scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import t6.m_2;
import t6.r_2;

import y6.n_2;

public class JobSchedulingDispatcher implements EventScheduler {
    /**
     * Named after r_2's class, so records appear under that logger.
     */
    static final Logger logger = Logger.getLogger(r_2.class.getName());

    private final Executor executor;
    /**
     * Package-private so the dispatch task and persist supplier can reach these.
     */
    final u6.b_2 backendRegistry;
    final n_2 eventStore;
    final z6.c_2 workScheduler;
    final a7.b_2 synchronizer;

    public JobSchedulingDispatcher(
            Executor executor,
            u6.b_2 backendRegistry,
            n_2 eventStore,
            z6.c_2 workScheduler,
            a7.b_2 synchronizer
    ) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.synchronizer = synchronizer;
    }

    @Override
    public void schedule(m_2 event, t6.h_2 eventContext, r6.h_2 callback) {
        // Does no work on the caller's thread; the callback runs wherever the executor runs tasks.
        executor.execute(TransportDispatchTask.create(
                this,
                event,
                callback,
                eventContext
        ));
    }
}
