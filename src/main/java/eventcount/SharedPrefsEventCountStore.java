/*
 * Keeps one event count in shared preferences under a single key, read lazily through a Single and
 * written in the background.
 */
package eventcount;

import android.content.SharedPreferences;

import io.reactivex.Single;

/**
 * An EventCountStore backed by shared preferences.
 */
public final class SharedPrefsEventCountStore implements EventCountStore {

    public SharedPrefsEventCountStore(SharedPreferences sharedPrefs) {
        this.prefs = sharedPrefs;
    }

    @Override
    public Single<Integer> getEventCount() {
        // The read runs on each subscription, not when this method is called, and yields 0 when no
        // count has been stored yet.
        return Single.fromCallable(() -> prefs.getInt("event_count_key", 0));
    }

    @Override
    public void setEventCount(int eventCount) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("event_count_key", eventCount);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read sees the new value.
        editor.apply();
    }

    private final SharedPreferences prefs;
}
