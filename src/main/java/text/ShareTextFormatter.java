package text;

import android.content.Context;

/**
 * Fills the app's store link into a share text.
 */
public final class ShareTextFormatter {

    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    private ShareTextFormatter() {
    }

    /**
     * The text's one %s placeholder becomes the store page of this app, for example
     * "Learn with me: %s" gives "Learn with me: https://play.google.com/store/apps/details?id=..."
     * A text without a placeholder is returned unchanged.
     */
    public static String format(Context context, String text) {
        return text.replace("%s", STORE_URL + context.getPackageName());
    }
}
