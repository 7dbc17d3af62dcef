/*
 * Supplies a JobSchedulingDispatcher for injection. Each get constructs a new dispatcher from the
 * current values of five providers, passed in the order executor, backend registry, work
 * scheduler, event store and synchronization guard.
 */
package scheduling;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSchedulingDispatcherFactory implements Factory<JobSchedulingDispatcher> {

    /**
     * Held unresolved; no provider is called until get.
     */
    private final Provider<Executor> executorProvider;
    private final Provider<BackendRegistry> backendRegistryProvider;
    private final Provider<WorkScheduler> workSchedulerProvider;
    private final Provider<EventStore> eventStoreProvider;
    private final Provider<SynchronizationGuard> synchronizerProvider;

    public JobSchedulingDispatcherFactory(
            Provider<Executor> executorProvider,
            Provider<BackendRegistry> backendRegistryProvider,
            Provider<WorkScheduler> workSchedulerProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<SynchronizationGuard> synchronizerProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.synchronizerProvider = synchronizerProvider;
    }

    /**
     * Only forwards to the constructor, keeping the same argument order.
     */
    public static JobSchedulingDispatcherFactory create(
            Provider<Executor> executor,
            Provider<BackendRegistry> backendRegistry,
            Provider<WorkScheduler> workScheduler,
            Provider<EventStore> eventStore,
            Provider<SynchronizationGuard> synchronizer) {
        return new JobSchedulingDispatcherFactory(executor, backendRegistry, workScheduler, eventStore, synchronizer);
    }

    @Override
    public JobSchedulingDispatcher get() {
        // This factory does not cache, so each get constructs a new dispatcher and calls each
        // provider once. Whether two dispatchers share an executor, work scheduler or event store
        // depends entirely on how those providers are scoped.
        return new JobSchedulingDispatcher(
                this.executorProvider.get(),
                this.backendRegistryProvider.get(),
                this.workSchedulerProvider.get(),
                this.eventStoreProvider.get(),
                this.synchronizerProvider.get());
    }
}
