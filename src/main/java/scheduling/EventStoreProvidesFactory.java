/*
 * Supplies a WorkScheduler for injection. Every get reads a context, event store, scheduler config
 * and clock from its four providers and passes them to provideWorkScheduler, which delegates to
 * SchedulingModule.createWorkScheduler and rejects a null result. Providers are only read inside
 * get, so construction does no work, and each call sees whatever the providers return at that
 * moment.
 */
package scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates a new work scheduler per get(); the choice between implementations depends on the SDK
 * level.
 */
public final class EventStoreProvidesFactory implements Factory<WorkScheduler> {
    private final Provider<Context> contextProvider;
    private final Provider<EventStore> eventStoreProvider;
    private final Provider<SchedulerConfig> configProvider;
    private final Provider<Clock> clockProvider;

    /**
     * Argument order is context, event store, scheduler config, clock, matching provideWorkScheduler.
     */
    public EventStoreProvidesFactory(Provider<Context> context, Provider<EventStore> eventStore, Provider<SchedulerConfig> config, Provider<Clock> clock) {
        this.contextProvider = context;
        this.eventStoreProvider = eventStore;
        this.configProvider = config;
        this.clockProvider = clock;
    }

    /**
     * Only forwards to the constructor; it adds no caching or scoping.
     */
    public static EventStoreProvidesFactory create(Provider<Context> context, Provider<EventStore> eventStore, Provider<SchedulerConfig> config, Provider<Clock> clock) {
        return new EventStoreProvidesFactory(context, eventStore, config, clock);
    }

    /**
     * Static so callers can build the scheduler without a factory instance.
     */
    public static WorkScheduler provideWorkScheduler(Context context, EventStore eventStore, SchedulerConfig config, Clock clock) {
        // checkNotNull throws a NullPointerException with this message if the module returns null;
        // otherwise the scheduler is returned unchanged.
        return Preconditions.checkNotNull(
                SchedulingModule.createWorkScheduler(context, eventStore, config, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WorkScheduler get() {
        // All four providers are called afresh on every get, so whether schedulers share an event
        // store or config depends on how those providers are scoped.
        return provideWorkScheduler(this.contextProvider.get(),
                this.eventStoreProvider.get(),
                this.configProvider.get(),
                this.clockProvider.get());
    }
}
