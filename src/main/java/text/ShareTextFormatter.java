package text;

import android.content.Context;

/**
 * Makes the text that shares the app: the given text, then the app's store address.
 */
public final class ShareTextFormatter {
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    private ShareTextFormatter() {
    }

    public static String format(Context context, String text) {
        return text + "\n" + STORE_URL + context.getPackageName();
    }
}
