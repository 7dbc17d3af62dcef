/*
 * Converts a count of minutes to milliseconds using TimeUnit.MINUTES.
 */
package app.time;

import java.util.concurrent.TimeUnit;

public final class TimeUtils {

  public static final long minutesToMillis(long minutes) {
    return TimeUnit.MINUTES.toMillis(minutes);
  }
}
