package results;

import androidx.annotation.RecentlyNonNull;

/** Listener for a result. */
public interface ResultCallback<R extends Result> {
  /** Called with the result. */
  void onResult(@RecentlyNonNull R result);
}
