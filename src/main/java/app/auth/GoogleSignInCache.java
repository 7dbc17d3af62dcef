/*
 * Reads the signed-in account from a private SharedPreferences file, through one shared instance
 * handed out by getInstance. getDefaultAccount first reads the stored default key name.
 * loadAccount then looks up the JSON stored under "googleSignInAccount:<name>" and parses it,
 * returning null if any step finds nothing or fails. A static lock guards creation of the
 * instance, and a per-instance lock guards each preferences read.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public class GoogleSignInCache {
    /**
     * Serialises the null check and the creation in getInstance, so callers racing on the first
     * call all receive the same object.
     */
    private static final Lock instanceLock = new ReentrantLock();
    @GuardedBy("sLk")
    private static GoogleSignInCache instance;
    /**
     * Held only for the duration of a single getString call in readString, so a lookup needing two
     * reads takes it twice.
     */
    private final Lock prefsLock = new ReentrantLock();
    @GuardedBy("mLk")
    private final SharedPreferences prefs;

    private GoogleSignInCache(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static GoogleSignInCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();

        GoogleSignInCache result;
        try {
            if (instance == null) {
                // The application context is kept instead of the caller's context, so the shared
                // instance does not keep a short-lived Activity alive. Later calls return this
                // first instance, and their context is only null-checked.
                instance = new GoogleSignInCache(context.getApplicationContext());
            }

            result = instance;
        } finally {
            instanceLock.unlock();
        }

        return result;
    }

    // Accounts are stored as JSON under "googleSignInAccount:<id>".
    private final GoogleSignInAccount loadAccount(String emailKeyName) {
        // A null or empty key name, for example when no default account was ever stored, returns
        // null without touching the preferences.
        if (TextUtils.isEmpty(emailKeyName)) {
            return null;
        } else {
            String accountJson = readString(buildKey("googleSignInAccount", emailKeyName));
            if (accountJson != null) {
                try {
                    // A stored value that fails to parse as JSON is reported as null, the same as
                    // a missing entry.
                    return GoogleSignInAccount.zaa(accountJson);
                } catch (JSONException ignored) {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    private static String buildKey(String dataType, String identifier) {
        // The builder is sized to the exact result length. For example,
        // buildKey("googleSignInAccount", "abc") gives "googleSignInAccount:abc", and a null
        // identifier is appended as the text "null".
        return (new StringBuilder(String.valueOf(dataType).length() + 1 + String.valueOf(identifier).length())).append(dataType).append(":").append(identifier).toString();
    }

    private final String readString(String key) {
        this.prefsLock.lock();

        String value;
        try {
            value = this.prefs.getString(key, null);
        } finally {
            this.prefsLock.unlock();
        }

        return value;
    }

    public GoogleSignInAccount getDefaultAccount() {
        // The value stored under "defaultGoogleSignInAccount" becomes the identifier of the
        // account entry. The two reads each take and release prefsLock separately.
        return this.loadAccount(this.readString("defaultGoogleSignInAccount"));
    }
}
