/*
 * Keeps the not-finished-info flag in SharedPreferences under one fixed key; reading returns false
 * until a value has been written.
 */
package course;

import android.content.SharedPreferences;

public final class PrefsNotFinishedLessonStore implements NotFinishedLessonStore {

    private final SharedPreferences sharedPreferences;

    public PrefsNotFinishedLessonStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public boolean isNotFinishedInfoHidden() {
        return this.sharedPreferences.getBoolean("LESSON_NOT_FINISHED_USER_PREF_KEY", false);
    }

    @Override
    public void setNotFinishedInfoHidden(boolean value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putBoolean("LESSON_NOT_FINISHED_USER_PREF_KEY", value);
        // apply writes to disk asynchronously, but the in-memory preferences hold the new value at
        // once, so an immediate read returns it.
        editor.apply();
    }
}
