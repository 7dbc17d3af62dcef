package results;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

/**
 * Checked exception whose message joins a status code and status message.
 */
public class StatusException extends Exception {

  public StatusException(@RecentlyNonNull Status status) {
    super(buildMessage(status));
  }

  private static String buildMessage(Status status) {
    int statusCode = status.getStatusCode();
    // A null status message becomes empty, so code 7 yields the message 7: with nothing after the
    // colon.
    String statusMessage = status.getStatusMessage() != null ? status.getStatusMessage() : "";

    // 13 covers the longest int, 11 characters, plus the two-character separator.
    return new StringBuilder(String.valueOf(statusMessage).length() + 13)
        .append(statusCode)
        .append(": ")
        .append(statusMessage)
        .toString();
  }
}
