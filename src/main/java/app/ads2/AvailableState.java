/*
 * Singleton state emitted when at least one loaded ad is queued.
 */
package app.ads2;

public final class AvailableState extends AdsState {

    public static final AvailableState INSTANCE = new AvailableState();

    private AvailableState() {
        super(null);
    }
}
