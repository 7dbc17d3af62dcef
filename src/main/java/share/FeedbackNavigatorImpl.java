package share;

import android.app.Activity;

import app.share.ShareHandler;

/**
 * Sends feedback as a text message through the share handler, the subject as its title.
 */
public final class FeedbackNavigatorImpl implements FeedbackNavigator {
    private final ShareHandler shareHandler;

    public FeedbackNavigatorImpl(ShareHandler shareHandler) {
        this.shareHandler = shareHandler;
    }

    @Override
    public void sendFeedback(Activity activity, String subject, String text) {
        shareHandler.shareText(activity, subject, text);
    }
}
