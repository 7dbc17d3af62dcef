package app;

/**
 * Data-binding variable ids of the lesson bindings. _all must be 0: LiveData changes arrive with field id 0.
 */
public final class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;

    private BR() {
    }
}
