package ipc;

/**
 * Provides access to the current IpcInterface instance.
 */
public final class InstanceHolder {

    private static final IpcInterface noOpInstance = new NoOpImplementation();
    /**
     * Volatile, so every thread sees the latest instance; it starts as the no-op one.
     */
    private static volatile IpcInterface instance = noOpInstance;

    public static IpcInterface getInstance() {
        return instance;
    }

}
