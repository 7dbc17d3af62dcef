package results;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.Preconditions;

/** Utilities for interacting with PendingResult objects. */
public final class PendingResults {
  /**
   * Creates and returns an already completed PendingResult holding the given status.
   *
   * @param result Result set on the returned pending result
   * @param client Client the pending result is created for
   * @return The PendingResult object.
   */
  public static PendingResult<Status> immediateResult(Status result, GoogleApiClient client) {
    // Rejects a null status before any pending result is created.
    Preconditions.checkNotNull(result, "Result must not be null");
    BasePendingResult<Status> pendingResult = new StatusPendingResult(client);
    // The result is set before returning, so callers get an already completed PendingResult.
    pendingResult.setResult(result);

    return pendingResult;
  }
}
