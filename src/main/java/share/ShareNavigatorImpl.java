/*
 * Wraps the share type and text in a ShareContent and hands it to the share handler's dialog,
 * whose title comes from a string resource.
 */
package share;

import android.app.Activity;

import com.coding.adventure.android.R;

import app.share.ShareHandler;
import sharing.ShareContent;
import sharing.ShareType;

/**
 * Shares through the share handler's chooser, whose result reaches ShareResultReceiver.
 */
public final class ShareNavigatorImpl implements ShareNavigator {
    private final ShareHandler shareHandler;

    public ShareNavigatorImpl(ShareHandler shareHandler) {
        this.shareHandler = shareHandler;
    }

    @Override
    public void share(Activity activity, ShareType shareType, String shareText) {
        // The title is read through the activity's resources, so it follows the activity's current
        // configuration.
        shareHandler.shareWithDialog(activity, new ShareContent(shareType, shareText), activity.getString(R.string.share_chooser_title));
    }
}
