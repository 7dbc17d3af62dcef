package scheduling;

public abstract class JobSchedulingModule {
    /**
     * Passes the clock straight through to the static factory f.
     */
    static com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2 provideJobScheduler(b7.a_2 clock) {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2.f(clock);
    }
}
