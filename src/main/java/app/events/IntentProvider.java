package app.events;

import android.content.Context;
import android.content.Intent;

/**
 * Any object that can provide an Intent to launch activity
 */
public interface IntentProvider {

    /**
     * Called again on every launch, so each launch gets a fresh intent.
     */
    Intent createIntent(Context context);

    /**
     * Default implementations for {@link IntentProvider}
     */
    final class Defaults {

        /**
         * Starts a intent using context#startActivity
         *
         * @param context activity where you want to open the next activity
         */
        public static void launch(IntentProvider intentProvider, Context context) {
            // The same context both builds and starts the intent.
            context.startActivity(intentProvider.createIntent(context));
        }
    }
}
