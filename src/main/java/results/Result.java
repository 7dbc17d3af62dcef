package results;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

/** Interface for a result that carries a {@link Status}. */
public interface Result {

  /** Retrieves the {@link Status} object for the operation. */
  @RecentlyNonNull
  Status getStatus();
}
