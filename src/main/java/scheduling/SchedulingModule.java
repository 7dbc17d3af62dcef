package scheduling;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2;

import y6.n_2;

public abstract class SchedulingModule {
    static n_2 createEventStore(
            Context context,
            z6.c_2 scheduler,
            e_2 jobScheduler,
            b7.a_2 clock) {
        // On API 21 and above y6.b_2 is used without the clock. Below that, y6.a_2 receives the
        // clock.
        if (Build.VERSION.SDK_INT >= 21) {
            return new y6.b_2(context, scheduler, jobScheduler);
        } else {
            return new y6.a_2(context, scheduler, clock, jobScheduler);
        }
    }
}
