/*
 * Helpers for LiveData and RxJava: one observes LiveData while dropping nulls, the other times out
 * a stream whose first item is late.
 */
package app.events;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class RxExtensionsKt {
    public static final <T> void observeNonNull(@NonNull LiveData<T> liveData, @NonNull LifecycleOwner lifeCycleOwner, @NonNull Function1<? super T, Unit> observer) {
        liveData.observe(lifeCycleOwner, new Observer() {
            @Override
            public final void onChanged(Object event) {
                dispatchIfNotNull(observer, event);
            }
        });
    }

    /**
     * A null value, such as the one SingleLiveEvent.call() sets, is skipped here and never reaches
     * the observer.
     */
    private static final void dispatchIfNotNull(@NonNull Function1 observer, Object event) {
        if(event != null)
            observer.invoke(event);
    }

    // Only the first item has to arrive in time; later items are never timed out.
    public static final <T> Observable<T> withTimeout(Observable<T> source, long value, TimeUnit unit) {
        // With no fallback source given, a missing first item ends the stream with a
        // TimeoutException.
        return source.timeout(Observable.timer(value, unit), RxExtensionsKt::emptyTimeoutFallback);
    }

    /**
     * never() as the per-item indicator never fires, and that is what switches the timeout off
     * after the first item.
     */
    private static final ObservableSource<Long> emptyTimeoutFallback(Object item) {
        return Observable.never();
    }
}
