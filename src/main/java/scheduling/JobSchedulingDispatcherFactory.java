package scheduling;

import java.util.concurrent.Executor;

import y6.n_2;

/**
 * Builds a new dispatcher on every get(), never cached here.
 */
public final class JobSchedulingDispatcherFactory implements oc.c_2<JobSchedulingDispatcher> {

    /**
     * Provider order matches the dispatcher constructor. The element types all differ, so a
     * swapped pair fails to compile.
     */
    private final jd.a_2<Executor> executorProvider;
    private final jd.a_2<u6.b_2> backendRegistryProvider;
    private final jd.a_2<n_2> eventStoreProvider;
    private final jd.a_2<z6.c_2> workSchedulerProvider;
    private final jd.a_2<a7.b_2> synchronizerProvider;

    public JobSchedulingDispatcherFactory(
            jd.a_2<Executor> executorProvider,
            jd.a_2<u6.b_2> backendRegistryProvider,
            jd.a_2<n_2> eventStoreProvider,
            jd.a_2<z6.c_2> workSchedulerProvider,
            jd.a_2<a7.b_2> synchronizerProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.synchronizerProvider = synchronizerProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same arguments in the same order.
     */
    public static JobSchedulingDispatcherFactory create(
            jd.a_2<Executor> executor,
            jd.a_2<u6.b_2> backendRegistry,
            jd.a_2<n_2> eventStore,
            jd.a_2<z6.c_2> workScheduler,
            jd.a_2<a7.b_2> synchronizer) {
        return new JobSchedulingDispatcherFactory(executor, backendRegistry, eventStore, workScheduler, synchronizer);
    }

    @Override
    public JobSchedulingDispatcher get() {
        // Each provider is queried on every call, so providers decide whether instances are
        // shared.
        return new JobSchedulingDispatcher(
                this.executorProvider.get(),
                this.backendRegistryProvider.get(),
                this.eventStoreProvider.get(),
                this.workSchedulerProvider.get(),
                this.synchronizerProvider.get());
    }
}
