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
 * Creates a new event store per get(); the choice between implementations depends on the SDK
 * level.
 */
public final class EventStoreProvidesFactory implements Factory<WorkScheduler> {
    private final Provider<Context> contextProvider;
    private final Provider<EventStore> workSchedulerProvider;
    private final Provider<SchedulerConfig> jobSchedulerProvider;
    private final Provider<Clock> clockProvider;

    /**
     * Argument order is context, work scheduler, job scheduler, clock, matching provideEventStore.
     */
    public EventStoreProvidesFactory(Provider<Context> context, Provider<EventStore> scheduler, Provider<SchedulerConfig> jobScheduler, Provider<Clock> clock) {
        this.contextProvider = context;
        this.workSchedulerProvider = scheduler;
        this.jobSchedulerProvider = jobScheduler;
        this.clockProvider = clock;
    }

    public static EventStoreProvidesFactory create(Provider<Context> context, Provider<EventStore> workScheduler, Provider<SchedulerConfig> jobScheduler, Provider<Clock> clock) {
        return new EventStoreProvidesFactory(context, workScheduler, jobScheduler, clock);
    }

    /**
     * Static so callers can build the store without a factory instance.
     */
    public static WorkScheduler provideEventStore(Context context, EventStore scheduler, SchedulerConfig jobScheduler, Clock clock) {
        return Preconditions.checkNotNull(
                SchedulingModule.createEventStore(context, scheduler, jobScheduler, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WorkScheduler get() {
        // All four providers are queried, even though the clock is used only below API 21.
        return provideEventStore(this.contextProvider.get(),
                this.workSchedulerProvider.get(),
                this.jobSchedulerProvider.get(),
                this.clockProvider.get());
    }
}
