/*
 * Polls the countdown repository for a course on a timer. An interval that ticks first at once and
 * then every getMinMinutes minutes is switched to a fresh repository request on each tick. Because
 * switchMapSingle cancels a request still pending when the next tick arrives, only the newest
 * result is emitted. Example: with 5 minutes, requests run at 0, 5 and 10 minutes for as long as
 * the stream is subscribed.
 */
package countdown;

import app.billing.CountdownItem;
import app.billing.CountdownRepository;
import app.countdown.CountdownConfig;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownStateProvider implements CountdownStateVerifier {

    private final CountdownRepository repository;
    private final CountdownConfig config;

    public CountdownStateProvider(CountdownRepository countdownPremiumAccessRepository,
                                  CountdownConfig countdownConfig) {
        Intrinsics.checkNotNullParameter(countdownPremiumAccessRepository, "countdownPremiumAccessRepository");
        Intrinsics.checkNotNullParameter(countdownConfig, "countdownConfig");
        repository = countdownPremiumAccessRepository;
        config = countdownConfig;
    }

    @Override
    public Observable<Pair<Integer, List<CountdownItem>>> observeStates(String courseId) {
        Intrinsics.checkNotNullParameter(courseId,"courseId");
        return Observable.interval(0L, this.config.getMinMinutes(), TimeUnit.MINUTES)
            .switchMapSingle((it) -> {
                Intrinsics.checkNotNullParameter(it,"it");
                return repository.observeCountdown(courseId);
            });
    }
}
