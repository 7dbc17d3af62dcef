package app.events;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.TimeUnit;

import app.rx.Flow;
import app.rx.FlowSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RxExtensionsKt {
    /**
     * Only non-null values reach the observer, and null emissions are dropped.
     */
    public static final <T> void observeNonNull(@NonNull LiveData<T> liveData, @NonNull LifecycleOwner lifeCycleOwner, @NonNull Function1<? super T, Unit> observer) {
        liveData.observe(lifeCycleOwner, new Observer() {
            @Override
            public final void onChanged(Object event) {
                dispatchIfNotNull(observer, event);
            }
        });
    }

    /**
     * A null event, such as one sent by SingleLiveEvent.call(), is silently ignored here.
     */
    private static final void dispatchIfNotNull(@NonNull Function1 observer, Object event) {
        if(event != null)
            observer.invoke(event);
    }

    // Only the first item has to arrive in time; later items are never timed out.
    public static final <T> Flow<T> withTimeout(Flow<T> $this$withTimeout, long value, TimeUnit unit) {
        Flow timeout = $this$withTimeout.timeout(Flow.timer(value, unit), RxExtensionsKt::emptyTimeoutFallback);
        return timeout;
    }

    /**
     * Ignores the item and never emits, so items after the first never time out.
     */
    private static final FlowSource<Long> emptyTimeoutFallback(Object item) {
        return Flow.never();
    }
}
