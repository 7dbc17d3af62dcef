package results;

import com.google.android.gms.common.api.Status;

/** Class representing a pending result. */
public abstract class PendingResult<R extends Result> {

  /**
   * Lets callers get the Status without the full typed result.
   */
  public interface StatusCallback {
    /** Receives the status of the pending result. */
    void onStatus(Status status);
  }

  public abstract void setStatusCallback(StatusCallback callback);
}
