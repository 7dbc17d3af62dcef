/*
 * Contract for emitting events and observing them either live or replayed.
 */
package app.relay;

import io.reactivex.Observable;

public interface EventRelay<T> {
    Observable<T> getEvents();

    void emit(T event);

    Observable<T> getReplayedEvents();
}
