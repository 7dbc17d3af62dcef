package ipc;

/**
 * A no-op implementation of the IpcInterface, used as the default instance.
 */
final class NoOpImplementation implements IpcInterface{

    /**
     * Ignores its configuration; InstanceHolder constructs it with null.
     */
    NoOpImplementation(IpcConfig ipcConfig) {

    }

}
