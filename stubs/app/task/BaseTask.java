/*
 * Stand-in for the request base of Play services' messenger IPC client (play-services-cloud-messaging
 * and Firebase IID; shipped obfuscated, and no served package here holds it): a request completed
 * once through a Play services Task when its reply arrives. Nothing here sends it, so the id,
 * message type and data it is built with are not kept. The library copy app/task/BundleTask is its
 * two-way request.
 */
package app.task;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

abstract class BaseTask<T> {
    private final TaskCompletionSource<T> completion = new TaskCompletionSource<>();

    BaseTask(int taskId, int what, Bundle data) {
    }

    /** Handles the reply's bundle. */
    abstract void deliver(Bundle result);

    /** Whether the request may be sent again after a failure (false for a two-way request). */
    abstract boolean allowsRetry();

    final void complete(T result) {
        completion.setResult(result);
    }
}
