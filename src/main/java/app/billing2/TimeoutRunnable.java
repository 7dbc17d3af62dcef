/*
 * When run, it cancels the wrapped Future if that Future is still unfinished, logs a warning, and
 * then runs the optional timeout callback.
 */
package app.billing2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.util.BillingHelper;

import java.util.concurrent.Future;

public final class TimeoutRunnable implements Runnable {

    @NonNull
    public final Future task;
    @Nullable
    public final Runnable onTimeout;

    /**
     * TimeoutRunnable constructor
     *
     * @param task callable task
     * @param onTimeout runs when task is timed-out
     */
    public TimeoutRunnable(@NonNull final Future task, @Nullable final Runnable onTimeout) {
        this.task = task;
        this.onTimeout = onTimeout;
    }

    @Override
    public final void run() {
        final Future task = this.task;
        final Runnable onTimeout = this.onTimeout;
        // A task that has already finished or been cancelled is left alone, so onTimeout runs only
        // when this call does the cancelling.
        if (!task.isDone() && !task.isCancelled()) {
            // Passing true lets the cancel interrupt the thread that is running the task.
            task.cancel(true);
            BillingHelper.logWarn(
                "BillingClient",
                "Async task is taking too long, cancel it!"
            );
            if (onTimeout != null) {
                onTimeout.run();
            }
        }

    }
}
