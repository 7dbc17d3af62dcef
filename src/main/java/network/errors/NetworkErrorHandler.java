package network.errors;

/** An object capable of handling a network error. */
public interface NetworkErrorHandler {
    /**
     * Called with the failure and a human-readable message describing it.
     */
    void onError(Exception exception, String errorMessage);
}
