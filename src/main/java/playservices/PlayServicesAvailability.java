/*
 * A single shared instance that checks Play services availability and builds resolution intents
 * for error codes. getAvailability and resolveAvailability report SERVICE_UPDATING in place of the
 * checked status when the library says an update may be in progress. getErrorResolutionIntent maps
 * missing or outdated services to an intent carrying a tracking string, maps disabled services to
 * a second intent, and returns null for any other code. getErrorPendingIntentWithAction wraps that
 * intent in an activity PendingIntent.
 */
package playservices;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.internal.zzs;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.wrappers.Wrappers;

/**
 * Process-wide singleton; most calls pass straight to GooglePlayServicesUtilLight.
 */
public class PlayServicesAvailability {
    /**
     * The library's version code, used as the default minimum version and inside the tracking
     * string.
     */
    public static final int clientVersion = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    private static final PlayServicesAvailability instance = new PlayServicesAvailability();

    /**
     * Package-private, so apart from the shared instance only classes in this package, such as
     * PlayServicesErrorDialog, can construct or subclass it.
     */
    PlayServicesAvailability() {
    }

    @RecentlyNonNull
    public static PlayServicesAvailability getInstance() {
        return instance;
    }

    public int checkAvailability(@RecentlyNonNull Context context) {
        return GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context);
    }

    @RecentlyNullable
    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        if (errorCode == ConnectionResult.SERVICE_MISSING || errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            // Wearables without a Play Store get a different intent, with no tracking string.
            if (context != null && DeviceProperties.isWearableWithoutPlayStore(context)) {
                return zzs.zzc();
            }
            // Builds "gcore_<clientVersion>-<trackingSource>-<package>-<versionCode>". Missing parts leave
            // empty slots, so a null context with an empty trackingSource gives "gcore_<clientVersion>---".
            StringBuilder sb = new StringBuilder();
            sb.append("gcore_");
            sb.append(clientVersion);
            sb.append("-");
            if (!TextUtils.isEmpty(trackingSource)) {
                sb.append(trackingSource);
            }
            sb.append("-");
            if (context != null) {
                sb.append(context.getPackageName());
            }
            sb.append("-");
            if (context != null) {
                try {
                    // If the package cannot be found, the version slot stays empty and the intent
                    // is still built.
                    sb.append(Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException exception) {
                }
            }
            return zzs.zzb("com.google.android.gms", sb.toString());
        } else if (errorCode != ConnectionResult.SERVICE_DISABLED) {
            return null;
        } else {
            return zzs.zza("com.google.android.gms");
        }
    }

    @RecentlyNullable
    public PendingIntent getErrorPendingIntent(@RecentlyNonNull Context context, int errorCode,
            int requestCode) {
        // Passes a null tracking source, which leaves the tracking slot empty.
        return getErrorPendingIntentWithAction(context, errorCode, requestCode, null);
    }

    @RecentlyNullable
    public PendingIntent getErrorPendingIntentWithAction(@RecentlyNonNull Context context,
            int errorCode, int requestCode, String trackingSource) {
        Intent errorResolutionIntent = getErrorResolutionIntent(context, errorCode, trackingSource);
        // With no resolution intent there is nothing to launch, so null is returned as well.
        if (errorResolutionIntent == null) {
            return null;
        }
        return PendingIntent
                .getActivity(context, requestCode, errorResolutionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public String getErrorString(int errorCode) {
        return GooglePlayServicesUtilLight.getErrorString(errorCode);
    }

    public int getAvailability(@RecentlyNonNull Context context) {
        // Uses this library's own version code as the minimum required.
        return resolveAvailability(context, clientVersion);
    }

    public int resolveAvailability(@RecentlyNonNull Context context,
            int requestedMinimumVersion) {
        int status = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, requestedMinimumVersion);
        // An overridden status is reported as SERVICE_UPDATING instead of the checked value.
        if (GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, status)) {
            return ConnectionResult.SERVICE_UPDATING;
        }
        return status;
    }

    public boolean isUserRecoverableError(int errorCode) {
        return GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
    }
}
