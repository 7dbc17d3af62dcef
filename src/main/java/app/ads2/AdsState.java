package app.ads2;

import wd.j_2;

/**
 * Closed set of ad states: Loading, Ready and Available, each a single shared instance.
 */
public abstract class AdsState {
    private AdsState() {
        // Restrict the type hierarchy.
    }

    public AdsState(j_2 marker) {
        this();
    }
}
