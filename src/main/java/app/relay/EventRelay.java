package app.relay;

import stream.Flow;

/**
 * Events passed to emit can be observed as a live flow and as a replayed flow.
 */
public interface EventRelay<T> {
    Flow<T> getEvents();

    void emit(T event);

    Flow<T> getReplayedEvents();
}
