package app.events;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    private static final void dispatchIfPending(SingleLiveEvent<?> liveEvent, Observer observer, Object change) {
        // Only the first observer to flip pending from true to false receives the value. The
        // others skip it.
        if (liveEvent.pending.compareAndSet(true, false))
            observer.onChanged(change);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> tObserver) {
        // This only logs. The second observer is still registered but may never be notified.
        if (hasActiveObservers())
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");

        super.observe(owner, changed -> SingleLiveEvent.dispatchIfPending(this, tObserver, changed));
    }

    @Override
    public void setValue(T t) {
        // Set before super.setValue, which may dispatch at once to active observers that must
        // already see pending as true.
        pending.set(true);
        super.setValue(t);
    }

    public final void call() {
        // Emits null as a payload-free signal.
        setValue(null);
    }
}
