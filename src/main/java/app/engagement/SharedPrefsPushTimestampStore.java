/*
 * Keeps a single push timestamp record in SharedPreferences as a Gson JSON string under one fixed
 * key, which save and load must share. Any exception while reading or parsing yields an all-zero
 * record instead of propagating.
 */
package app.engagement;

import android.content.SharedPreferences;

import java.util.Objects;

import com.google.gson.Gson;

public final class SharedPrefsPushTimestampStore implements EngagementPushTimestampStore {

    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    public SharedPrefsPushTimestampStore(final SharedPreferences sharedPreferences,
                                         final Gson gson) {

        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public void save(final EngagementPushTimestamp timestamp) {
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        String json = gson.toJson(timestamp);
        edit.putString("engagement_push_timestamp_key", json);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure to the caller.
        edit.apply();
    }

    @Override
    public EngagementPushTimestamp load() {
        EngagementPushTimestamp pushTimestamp;
        try {
            final EngagementPushTimestamp value;
            final String json = sharedPreferences.getString("engagement_push_timestamp_key", "");
            value = gson.fromJson(json, EngagementPushTimestamp.class);
            // A missing value falls back to the default below
            Objects.requireNonNull(value);
            pushTimestamp = value;
        } catch (final Exception e) {
            pushTimestamp = new EngagementPushTimestamp(0,0,0);
        }
        return pushTimestamp;
    }
}
