package share;

import android.app.Activity;

import sharing.ShareType;

/**
 * Shares a text from the given activity; the share type goes with the chooser's result.
 */
public interface ShareNavigator {

    void share(Activity activity, ShareType shareType, String shareText);
}
