package share;

import android.app.Activity;

/**
 * Sends feedback: a message with the given subject and text, in the app the user picks.
 */
public interface FeedbackNavigator {

    void sendFeedback(Activity activity, String subject, String text);
}
