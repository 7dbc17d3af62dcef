/*
 * Analytics event named code_placeholder_tap that carries no parameters.
 */
package codeevent;

import android.os.Bundle;

import events.AnalyticsEvent;

/**
 * CodePlaceholderTapEvent tracks if/when a code placeholder is tapped.
 */
public final class CodePlaceholderTapEvent implements AnalyticsEvent {
  private Bundle params;
  private final String eventName;

  public CodePlaceholderTapEvent() {
    eventName = "code_placeholder_tap";
  }

  @Override public String getName() {
    return eventName;
  }

  @Override public Bundle getParams() {
    // params is never assigned, so this returns null rather than an empty bundle.
    return params;
  }
}
