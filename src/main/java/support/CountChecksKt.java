/*
 * True when the CompositeDisposable currently holds no disposables.
 */
package support;

import io.reactivex.disposables.CompositeDisposable;

public final class CountChecksKt {
    public static final boolean isZeroCount(CompositeDisposable counter) {
        return counter.size() == 0;
    }
}
