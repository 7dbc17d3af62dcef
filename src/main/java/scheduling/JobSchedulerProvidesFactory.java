/*
 * Supplies a SchedulerConfig for injection. get reads a clock from its provider and passes it to
 * provideSchedulerConfig, which obtains the default config through JobSchedulingModule and throws
 * a NullPointerException with the stated message if the result is null.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JobSchedulerProvidesFactory implements Factory<SchedulerConfig> {

    private final Provider<Clock> clockProvider;

    public JobSchedulerProvidesFactory(Provider<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static SchedulerConfig provideSchedulerConfig(Clock clock) {
        return Preconditions.checkNotNull(
                JobSchedulingModule.provideSchedulerConfig(clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static JobSchedulerProvidesFactory create(Provider<Clock> clock) {
        return new JobSchedulerProvidesFactory(clock);
    }

    @Override
    public SchedulerConfig get() {
        // The clock provider is called on every get.
        return provideSchedulerConfig(this.clockProvider.get());
    }
}
