/*
 * Accepts an event for a transport context to be scheduled; the outcome is reported through the
 * callback, not a return value.
 */
package scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventScheduler {
    void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback);
}
