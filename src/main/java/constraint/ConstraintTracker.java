/*
 * Tracks one changing value of type T and pushes each change to registered listeners. Subclasses
 * supply the first value and start or stop watching. Watching starts when the first listener is
 * added and stops when the last is removed, while setState records a new value and queues the
 * notification.
 */
package constraint;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class ConstraintTracker<T> {

    private static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    /**
     * Guards both the listener set and state; every public method takes it.
     */
    private final Object lock = new Object();

    private final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    T state;

    protected final Context context;

    protected final TaskExecutor taskExecutor;

    ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    // Listeners are notified on the background executor, and only when the state really changes.
    public void setState(final T newState) {

        synchronized (lock) {
            // Matches identical references, including both null, and equal values, so a repeated
            // value sends no notification.
            if (state == newState || (state != null && state.equals(newState))) {
                return;
            }
            state = newState;

            // A copy taken under the lock, so listeners added or removed later don't change who
            // gets this update.
            final List<ConstraintListener<T>> currentListeners =
                    new ArrayList<>(listeners);
            taskExecutor.getSerialTaskExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    for (ConstraintListener<T> listener : currentListeners) {
                        listener.onConstraintChanged(newState);
                    }
                }
            });
        }
    }

    public void addListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            if (listeners.add(listener)) {
                // Only the first listener triggers getInitialState and onTrackingStarted; a
                // duplicate is skipped because add returns false.
                if (listeners.size() == 1) {
                    state = getInitialState();
                    Logger.get().debug(TAG, String.format("%s: initial state = %s", getClass().getSimpleName(), state));
                    onTrackingStarted();
                }
                // The new listener gets the current value at once, on the calling thread, while
                // the lock is still held.
                listener.onConstraintChanged(state);
            }
        }
    }

    public abstract T getInitialState();

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            // Removing an absent listener does nothing; removing the last one calls
            // onTrackingStopped.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                onTrackingStopped();
            }
        }
    }

    public abstract void onTrackingStopped();

    public abstract void onTrackingStarted();

}
