/*
 * Analytics event named code_chunk_tap whose parameter bundle carries the tapped text under the
 * key text, built once in the constructor and returned as is by getParams.
 */
package codeevent;

import android.os.Bundle;

import events.AnalyticsEvent;

/**
 * CodeChunkTapEvent tracks if/when a code chunk is tapped.
 */
public final class CodeChunkTapEvent implements AnalyticsEvent {
  private final Bundle params;
  private final String eventName;

  public CodeChunkTapEvent(String text) {
    eventName = "code_chunk_tap";
    Bundle bundle = new Bundle();
    bundle.putString("text", text);
    params = bundle;
  }

  @Override public String getName() {
    return eventName;
  }

  @Override public Bundle getParams() {
    return params;
  }
}
