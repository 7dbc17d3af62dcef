/*
 * Stand-in for the Play services internal interface whose process-wide instance the library copy
 * ipc/InstanceHolder keeps (its no-op default is ipc/NoOpImplementation). No served package holds
 * it under a usable name, and the copies call none of its members.
 */
package ipc;

public interface IpcInterface {
}
