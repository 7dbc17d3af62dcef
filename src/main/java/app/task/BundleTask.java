package app.task;

import android.os.Bundle;

/** Task whose reply carries its result in a "data" bundle. */
final class BundleTask extends BaseTask<Bundle> {
//<editor-fold defaultstate="collapsed" desc="constructor">

BundleTask(int taskId, int type, Bundle bundle) {
	super(taskId, type, bundle);
}//</editor-fold>

@Override
final void deliver(Bundle result) {
	// A reply without a "data" entry completes with the shared Bundle.EMPTY, never null; put no
	// entries into it.
	complete(getPayload(result));
}

// Falls back to an empty bundle when the reply has no "data" entry.
private Bundle getPayload(Bundle result) {
	final Bundle data = result.getBundle("data");
	return data == null ? Bundle.EMPTY : data;
}
@Override
final boolean allowsRetry() {
	return false;
}
}//class BundleTask
