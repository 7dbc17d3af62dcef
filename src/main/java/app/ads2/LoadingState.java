/*
 * Singleton state emitted when preload starts, before the SDK reports readiness.
 */
package app.ads2;

public final class LoadingState extends AdsState {

    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
        super(null);
    }
}
