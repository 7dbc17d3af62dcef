package app.relay;

import stream.Flow;

import subjects.LiveSubject;
import subjects.ReplayingSubject;

/**
 * Every emitted event goes to both underlying subjects.
 */
public final class DualEventRelay<T> implements EventRelay<T> {

    private final LiveSubject<T> publishSubject;
    private final ReplayingSubject<T> replaySubject;

    /**
     * Each relay owns its own pair of subjects, so events are never shared between relay
     * instances.
     */
    public DualEventRelay() {
        final LiveSubject<T> ps = LiveSubject.create();
        publishSubject = ps;
        final ReplayingSubject<T> rs = ReplayingSubject.create();
        replaySubject = rs;
    }

    // EventRelay

    @Override
    public Flow<T> getEvents() {
        return publishSubject;
    }

    @Override
    public void emit(T event) {
        // Live subscribers receive each event before the replaying subject does.
        publishSubject.onNext(event);
        replaySubject.onNext(event);
    }

    @Override
    public Flow<T> getReplayedEvents() {
        return replaySubject;
    }
}
