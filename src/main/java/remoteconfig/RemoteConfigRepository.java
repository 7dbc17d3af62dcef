package remoteconfig;

import io.reactivex.Single;

/**
 * Loads the remote config values (config.RemoteConfig is the one implementation). The splash waits
 * for fetch() and carries on with a failed fetch too.
 */
public interface RemoteConfigRepository {

    /** Emits FetchSucceeded once the values are loaded; errors when they cannot be read. */
    Single<FetchResult> fetch();

    abstract class FetchResult {
        FetchResult() {
        }
    }

    final class FetchSucceeded extends FetchResult {
        public static final FetchSucceeded INSTANCE = new FetchSucceeded();

        private FetchSucceeded() {
        }
    }

    final class FetchFailed extends FetchResult {
        public FetchFailed(Throwable error) {
        }
    }
}
