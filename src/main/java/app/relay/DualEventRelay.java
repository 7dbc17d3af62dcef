/*
 * Sends each emitted event both to a live-only stream and to a replaying stream that gives late
 * subscribers every earlier event.
 */
package app.relay;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;

/**
 * Every emitted event goes to both underlying subjects.
 */
public final class DualEventRelay<T> implements EventRelay<T> {

    private final PublishSubject<T> publishSubject;
    private final ReplaySubject<T> replaySubject;

    public DualEventRelay() {
        publishSubject = PublishSubject.create();
        // ReplaySubject.create() is unbounded, so it keeps every event ever emitted for replay.
        replaySubject = ReplaySubject.create();
    }

    // EventRelay

    @Override
    public Observable<T> getEvents() {
        // Subscribers to this stream see only events emitted after they subscribe.
        return publishSubject;
    }

    @Override
    public void emit(T event) {
        publishSubject.onNext(event);
        replaySubject.onNext(event);
    }

    @Override
    public Observable<T> getReplayedEvents() {
        return replaySubject;
    }
}
