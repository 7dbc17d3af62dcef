/*
 * Maps a push count to an interval in hours, using a fixed eight-entry table.
 */
package app.engagement;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class DefaultPushIntervals implements PushIntervals {

    // Hours per push count; counts past the end reuse the last entry
    private final List<Long> pushIntervalHours = CollectionsKt.listOf(
        Long.valueOf(24),
        Long.valueOf(48),
        Long.valueOf(72),
        Long.valueOf(120),
        Long.valueOf(168),
        Long.valueOf(336),
        Long.valueOf(480),
        Long.valueOf(720)
    );

    @Override
    public long getPushIntervalHours(final int pushCount) {
        // A negative count throws IllegalStateException instead of indexing below zero.
        if (!(pushCount >= 0)) {
            throw new IllegalStateException("pushCount must be non-negative!");
        }
        // The index is capped at size - 1 = 7. For example, count 3 gives 120, and count 7 or any
        // higher count gives 720.
        return pushIntervalHours.get(RangesKt.coerceAtMost(pushCount, pushIntervalHours.size() - 1));
    }
}
