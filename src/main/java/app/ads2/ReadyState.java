/*
 * Singleton state for an initialized SDK with no queued ad to offer.
 */
package app.ads2;

public final class ReadyState extends AdsState {

    public static final ReadyState INSTANCE = new ReadyState();

    private ReadyState() {
        super(null);
    }
}
