/*
 * Stores a signed-in account in the preferences file the cache reads, then checks that its id,
 * email, display name and scopes are read back.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInCacheTest {

    @Test
    public void theStoredDefaultAccountIsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        // The default entry holds the account id, and the account itself is stored as JSON under a
        // key ending in that id; commit writes at once, so the cache sees it.
        context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE).edit()
                .putString("defaultGoogleSignInAccount", "1234")
                .putString("googleSignInAccount:1234", "{\"id\":\"1234\",\"email\":\"ada@example.com\","
                        + "\"displayName\":\"Ada\",\"expirationTime\":4102444800,"
                        + "\"obfuscatedIdentifier\":\"obf-1234\",\"grantedScopes\":[\"email\",\"profile\"]}")
                .commit();

        GoogleSignInAccount account = GoogleSignInCache.getInstance(context).getDefaultAccount();

        assertEquals("1234", account.getId());
        assertEquals("ada@example.com", account.getEmail());
        assertEquals("Ada", account.getDisplayName());
        assertEquals(2, account.getGrantedScopes().size());
    }
}
