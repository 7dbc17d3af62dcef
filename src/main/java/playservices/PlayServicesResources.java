/*
 * Returns the Resources that GooglePlayServicesUtilLight.getRemoteResource gives for a context.
 */
package playservices;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class PlayServicesResources {

    /**
     * Gives access to GooglePlayServicesUtilLight.getRemoteResource under this class name.
     */
    public static Resources getResources(Context context) {
        return GooglePlayServicesUtilLight.getRemoteResource(context);
    }
}
