/*
 * Immutable value holding a last push time, a last interaction time and a push count. Changes are
 * made by building a new instance, either through copy or through copyWithDefaults, which takes
 * each field from its arguments or from an existing instance according to a bitmask. equals,
 * hashCode and toString all cover exactly the three fields, so two instances with the same values
 * compare equal and hash alike.
 */
package app.engagement;

public final class EngagementPushTimestamp {

    private final long lastPushTimestamp;
    private final long lastInteractionTimestamp;
    private final int pushCount;

    /**
     * Nothing is validated: any timestamps and any count, negative ones included, are stored as
     * given.
     */
    public EngagementPushTimestamp(final long lastPushTimestamp,
                                   final long lastInteractionTimestamp,
                                   final int pushCount) {
        this.lastPushTimestamp = lastPushTimestamp;
        this.lastInteractionTimestamp = lastInteractionTimestamp;
        this.pushCount = pushCount;
    }

    // Each set bit of defaultsMask takes that value from the given instance instead of the argument
    public static EngagementPushTimestamp copyWithDefaults(final EngagementPushTimestamp engagementPushTimestamp,
                                                           final long lastPushTimestamp,
                                                           final long lastInteractionTimestamp,
                                                           final int pushCount,
                                                           final int defaultsMask,
                                                           final Object marker) {
        // Bit 1 keeps lastPushTimestamp, bit 2 keeps lastInteractionTimestamp and bit 4 keeps
        // pushCount. For example, mask 5 keeps the old push time and count and takes only the
        // interaction time from the arguments, while mask 0 uses all three arguments.
        return engagementPushTimestamp.copy((defaultsMask & 1) != 0 ? engagementPushTimestamp.lastPushTimestamp
                                                                    : lastPushTimestamp,
                                            (defaultsMask & 2) != 0 ? engagementPushTimestamp.lastInteractionTimestamp
                                                                    : lastInteractionTimestamp,
                                            (defaultsMask & 4) != 0 ? engagementPushTimestamp.pushCount : pushCount);
    }

    /**
     * Returns a new instance built only from the arguments; the receiver's own values are not
     * used, so every field must be supplied.
     */
    public EngagementPushTimestamp copy(final long lastPushTimestamp,
                                        final long lastInteractionTimestamp,
                                        final int pushCount) {
        return new EngagementPushTimestamp(lastPushTimestamp, lastInteractionTimestamp, pushCount);
    }

    public long getLastInteractionTimestamp() {
        return lastInteractionTimestamp;
    }

    public long getLastPushTimestamp() {
        return lastPushTimestamp;
    }

    public int getPushCount() {
        return pushCount;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EngagementPushTimestamp)) {
            return false;
        }
        final EngagementPushTimestamp engagementPushTimestamp = (EngagementPushTimestamp)obj;
        if (lastPushTimestamp != engagementPushTimestamp.lastPushTimestamp) {
            return false;
        }
        if (lastInteractionTimestamp != engagementPushTimestamp.lastInteractionTimestamp) {
            return false;
        }
        return pushCount == engagementPushTimestamp.pushCount;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of the same three fields that equals compares; any
        // new field must be added to both.
        return (Long.hashCode(lastPushTimestamp) * 31 + Long.hashCode(lastInteractionTimestamp)) * 31 + pushCount;
    }

    @Override
    public String toString() {
        return "EngagementPushTimestamp(lastPushTimestamp=" + lastPushTimestamp + ", lastInteractionTimestamp=" + lastInteractionTimestamp + ", pushCount=" + pushCount + ')';
    }
}
