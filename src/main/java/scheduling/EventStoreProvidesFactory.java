package scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2;

import y6.n_2;

/**
 * Creates a new event store per get(); the choice between implementations depends on the SDK
 * level.
 */
public final class EventStoreProvidesFactory implements oc.c_2<n_2> {
    private final jd.a_2<Context> contextProvider;
    private final jd.a_2<z6.c_2> workSchedulerProvider;
    private final jd.a_2<e_2> jobSchedulerProvider;
    private final jd.a_2<b7.a_2> clockProvider;

    /**
     * Argument order is context, work scheduler, job scheduler, clock, matching provideEventStore.
     */
    public EventStoreProvidesFactory(jd.a_2<Context> context, jd.a_2<z6.c_2> scheduler, jd.a_2<e_2> jobScheduler, jd.a_2<b7.a_2> clock) {
        this.contextProvider = context;
        this.workSchedulerProvider = scheduler;
        this.jobSchedulerProvider = jobScheduler;
        this.clockProvider = clock;
    }

    public static EventStoreProvidesFactory create(jd.a_2<Context> context, jd.a_2<z6.c_2> workScheduler, jd.a_2<e_2> jobScheduler, jd.a_2<b7.a_2> clock) {
        return new EventStoreProvidesFactory(context, workScheduler, jobScheduler, clock);
    }

    /**
     * Static so callers can build the store without a factory instance.
     */
    public static n_2 provideEventStore(Context context, z6.c_2 scheduler, e_2 jobScheduler, b7.a_2 clock) {
        return oc.f_2.c(
                SchedulingModule.createEventStore(context, scheduler, jobScheduler, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public n_2 get() {
        // All four providers are queried, even though the clock is used only below API 21.
        return provideEventStore(this.contextProvider.get(),
                this.workSchedulerProvider.get(),
                this.jobSchedulerProvider.get(),
                this.clockProvider.get());
    }
}
