/*
 * Drives JobSchedulingDispatcher with small hand-made collaborators. The event store and work
 * scheduler log each call into one ordered list. The backend marks every event it decorates, the
 * guard runs critical sections inline, and the callback records each outcome. One test expects
 * decorate, then persist, then schedule; the other expects nothing stored or scheduled when the
 * backend is unknown.
 */
package scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class JobSchedulingDispatcherTest {
    /**
     * Shared log for the store proxy and the scheduler; comparing it as a whole checks the order
     * of the calls as well as their presence.
     */
    private final List<String> steps = new ArrayList<>();
    /**
     * Each value passed to the dispatcher's callback; null stands for success.
     */
    private final List<Exception> outcomes = new ArrayList<>();
    private final TransportContext context = TransportContext.builder().setBackendName("cct").build();
    private final EventInternal event = EventInternal.builder()
            .setTransportName("events")
            .setEventMillis(1L)
            .setUptimeMillis(2L)
            .setEncodedPayload(new EncodedPayload(Encoding.of("json"), "{}".getBytes(StandardCharsets.UTF_8)))
            .build();

    /**
     * A dynamic proxy answers every EventStore method with null and logs only persist, so one
     * lambda covers the whole interface.
     */
    private final EventStore eventStore = (EventStore) Proxy.newProxyInstance(
            EventStore.class.getClassLoader(), new Class<?>[]{EventStore.class}, (proxy, method, args) -> {
                if (method.getName().equals("persist")) {
                    // Argument 1 is the event and argument 0 its context; logging the "decorated"
                    // metadata shows whether the stored event is the backend's decorated copy
                    // ("yes") or the undecorated one ("null").
                    EventInternal persisted = (EventInternal) args[1];
                    steps.add("persist " + ((TransportContext) args[0]).getBackendName() + " "
                            + persisted.get("decorated"));
                }
                return null;
            });

    private final WorkScheduler workScheduler = new WorkScheduler() {
        @Override
        public void schedule(TransportContext transportContext, int attemptNumber) {
            steps.add("schedule " + transportContext.getBackendName() + " attempt " + attemptNumber);
        }

        // The forced variant forwards here, so both overloads log the same line.
        @Override
        public void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
            schedule(transportContext, attemptNumber);
        }
    };

    private final TransportBackend backend = new TransportBackend() {
        @Override
        public EventInternal decorate(EventInternal eventInternal) {
            return eventInternal.toBuilder().addMetadata("decorated", "yes").build();
        }

        @Override
        public BackendResponse send(BackendRequest backendRequest) {
            return BackendResponse.ok(0);
        }
    };

    /**
     * Runs the critical section directly on the calling thread, so persisting finishes before
     * schedule returns.
     */
    private final SynchronizationGuard guard = new SynchronizationGuard() {
        @Override
        public <T> T runCriticalSection(CriticalSection<T> criticalSection) {
            return criticalSection.execute();
        }
    };

    /**
     * Runnable::run executes work synchronously, so assertions can follow the call at once. The
     * lookup yields the backend only for the registered name and null for any other.
     */
    private JobSchedulingDispatcher dispatcher(String registeredBackend) {
        return new JobSchedulingDispatcher(Runnable::run,
                name -> name.equals(registeredBackend) ? backend : null, workScheduler, eventStore, guard);
    }

    @Test
    public void anEventIsDecoratedPersistedThenScheduled() {
        dispatcher("cct").schedule(context, event, outcomes::add);

        // Persist must come before scheduling, and the first attempt is numbered 1.
        assertEquals(List.of("persist cct yes", "schedule cct attempt 1"), steps);
        assertEquals(1, outcomes.size());
        assertNull(outcomes.get(0));
    }

    @Test
    public void anUnregisteredBackendIsReportedToTheCallback() {
        // The context names "cct" but only "other" is registered, so the lookup returns null.
        dispatcher("other").schedule(context, event, outcomes::add);

        assertTrue(steps.isEmpty());
        assertTrue(outcomes.get(0) instanceof IllegalArgumentException);
        assertEquals("Transport backend 'cct' is not registered", outcomes.get(0).getMessage());
    }
}
