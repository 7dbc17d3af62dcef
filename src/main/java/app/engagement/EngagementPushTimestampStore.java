/*
 * Persists one push timestamp record and loads it back.
 */
package app.engagement;

public interface EngagementPushTimestampStore {

    void save(EngagementPushTimestamp engagementPushTimestamp);

    EngagementPushTimestamp load();
}
