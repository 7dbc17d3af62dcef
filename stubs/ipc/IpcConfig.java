/*
 * Stand-in for the synthetic constructor marker that the library copy ipc/NoOpImplementation takes
 * (always passed null); no served package holds it.
 */
package ipc;

final class IpcConfig {
    private IpcConfig() {
    }
}
