/*
 * Contract for an analytics event: a name plus its parameter Bundle.
 */
package events;

import android.os.Bundle;

public interface AnalyticsEvent {
    public String getName();
    public Bundle getParams();
}
