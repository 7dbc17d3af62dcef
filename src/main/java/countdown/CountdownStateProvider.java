package countdown;

import app.billing.CountdownItem;
import app.billing.CountdownRepository;
import app.countdown.CountdownConfig;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kd.s_2;

import pc.e_2;

import wd.q_2;

public final class CountdownStateProvider implements CountdownStateVerifier {

    private final CountdownRepository repository;
    private final CountdownConfig config;

    public CountdownStateProvider(CountdownRepository countdownPremiumAccessRepository,
                                  CountdownConfig countdownConfig) {
        q_2.e(countdownPremiumAccessRepository, "countdownPremiumAccessRepository");
        q_2.e(countdownConfig, "countdownConfig");
        repository = countdownPremiumAccessRepository;
        config = countdownConfig;
    }

    @Override
    public e_2<s_2<Integer, List<CountdownItem>>> observeStates(String courseId) {
        q_2.e(courseId,"courseId");
        // The first argument is 0L and the config value is read in TimeUnit.MINUTES, so a config
        // of 5 means five minutes.
        return e_2.w(0L, this.config.getMinMinutes(), TimeUnit.MINUTES)
            .u((it) -> {
                q_2.e(it,"it");
                return repository.observeCountdown(courseId);
            });
    }
}
