package playservices;

import android.content.Context;
import android.content.res.Resources;

public final class PlayServicesResources extends PlayServicesUtil {

    /**
     * Gives access to PlayServicesUtil.getResources under this class name.
     */
    public static Resources getResources(Context context) {
        return PlayServicesUtil.getResources(context);
    }
}
