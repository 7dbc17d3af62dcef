package ipc;

/**
 * A no-op implementation of the IpcInterface, used as the default instance.
 */
final class NoOpImplementation implements IpcInterface{

    /**
     * Constructed once, by InstanceHolder.
     */
    NoOpImplementation() {

    }

}
