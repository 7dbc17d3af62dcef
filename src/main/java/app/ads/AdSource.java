/*
 * Contract for an ad source that reports a response id, with listener callbacks for a successful
 * load and for an error carrying a message.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public interface AdSource {
    @RecentlyNonNull
    String getResponseId();

    interface AdSourceLoadListener {
        void onLoaded(@RecentlyNonNull AdSource adSource);
    }

    interface AdSourceErrorListener {
        void onError(@RecentlyNonNull AdSource adSource, @RecentlyNonNull String message);
    }
}
