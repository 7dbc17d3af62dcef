package network.errors;

import android.util.Log;

/** An object that just logs any network errors. */
public class ReactiveNetworkErrorLogger implements NetworkErrorHandler {
    @Override
    public void onError(Exception exception, String errorMessage) {
        // Logs at error level under the ReactiveNetwork tag, including the stack trace.
        Log.e("ReactiveNetwork", errorMessage, exception);
    }
}
