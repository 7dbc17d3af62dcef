package support;

import counters.Counter;

public final class CountChecksKt {
    /**
     * True only for exactly zero, so a negative count gives false.
     */
    public static final boolean isZeroCount(Counter counter) {
        return counter.getCount() == 0;
    }
}
