/*
 * Checks PlayServicesAvailability under Robolectric, where the device has no Play Store. The
 * availability check returns SERVICE_INVALID, and the resolution intent for SERVICE_MISSING is a
 * market link to the Play services package tagged with a campaign id. A second test shows
 * GmsErrorDialogFragment hosting the dialog it is given and passing a cancel on to the supplied
 * listener.
 */
package playservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesAvailabilityTest {

    @Test
    public void theCheckFailsWithoutPlayAndMissingServicesResolveThroughThePlayStore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PlayServicesAvailability availability = PlayServicesAvailability.getInstance();

        // This device has no Play Store, which the library reports as an invalid installation.
        int status = availability.checkAvailability(context);
        assertEquals(ConnectionResult.SERVICE_INVALID, status);

        // The app's own version code is read from the package manager and forms the last part of
        // the campaign id.
        int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        // The "dialog" argument is the tag placed in the middle of the campaign id.
        Intent intent = availability.getErrorResolutionIntent(context, ConnectionResult.SERVICE_MISSING, "dialog");
        Uri uri = intent.getData();
        assertEquals("market", uri.getScheme());
        assertEquals("com.google.android.gms", uri.getQueryParameter("id"));
        // The campaign id has the form gcore_ + clientVersion + "-" + tag + "-" + package name +
        // "-" + version code, so the tag "dialog" gives
        // gcore_<clientVersion>-dialog-<package>-<versionCode>.
        assertEquals("gcore_" + PlayServicesAvailability.clientVersion + "-dialog-"
                + context.getPackageName() + "-" + versionCode, uri.getQueryParameter("pcampaignid"));
    }

    @Test
    public void errorDialogFragmentShowsTheDialogAndPassesOnCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new AlertDialog.Builder(activity).setMessage("Update Play services").create();
        AtomicBoolean cancelled = new AtomicBoolean();

        // The fragment wraps the dialog passed in rather than creating its own, which the
        // assertSame below checks.
        GmsErrorDialogFragment fragment = GmsErrorDialogFragment.newInstance(dialog, d -> cancelled.set(true));
        fragment.show(activity.getFragmentManager(), "GooglePlayServicesErrorDialog");
        // Executing pending transactions commits the show at once, and idling the main looper lets
        // the dialog appear before it is checked.
        activity.getFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        assertSame(dialog, fragment.getDialog());
        assertTrue(dialog.isShowing());
        // The cancel reaches the listener through the main looper, so the looper is idled again
        // before the flag is read.
        dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled.get());
    }
}
