package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2;

public final class JobSchedulerProvidesFactory implements oc.c_2<e_2> {

    private final jd.a_2<b7.a_2> clockProvider;

    public JobSchedulerProvidesFactory(jd.a_2<b7.a_2> clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static e_2 provideJobScheduler(b7.a_2 clock) {
        // The message concerns null results, since this provider is not declared nullable.
        return oc.f_2.c(
                JobSchedulingModule.provideJobScheduler(clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static JobSchedulerProvidesFactory create(jd.a_2<b7.a_2> clock) {
        return new JobSchedulerProvidesFactory(clock);
    }

    @Override
    public e_2 get() {
        // Reads the clock provider afresh on each get().
        return provideJobScheduler(this.clockProvider.get());
    }
}
