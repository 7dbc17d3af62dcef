/*
 * Reads a string extra that must be present, and throws IllegalStateException naming the key when
 * it is missing or null.
 */
package support;

import android.content.Intent;

public final class IntentExtrasKt {
    public static final String getRequiredStringExtra(Intent intent, String name) {
        String result = intent.getStringExtra(name);
        if (result == null) {
            throw new IllegalStateException("Failed to retrieve " + name +
                    " from Intent which is required.");
        }
        return result;
    }
}
