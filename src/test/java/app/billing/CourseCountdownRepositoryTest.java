/*
 * Runs CourseCountdownRepository with a hand-moved clock, the app's shared preferences and JSON
 * parser, and the countdown config read from remote config. Tests start countdowns, move time
 * forward in whole hours, apply ad speed-ups or cancel, then read the course's countdowns back.
 * Each read gives a pair: the first value counted 1 on the read that finished a countdown and 0 on
 * the next, and the second is the list of items.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.countdown.CountdownConfigImpl;
import app.course.CourseProgress;
import app.di.DataModule;
import config.RemoteConfig;
import io.reactivex.Single;
import kotlin.Pair;

/** The free-access countdown rules, through the repository, the config and the shipped remote config. */
@RunWith(RobolectricTestRunner.class)
public class CourseCountdownRepositoryTest {
    private static final String COURSE = "_course_java_1";
    private static final long DAY_SECONDS = TimeUnit.DAYS.toSeconds(1);

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * A fixed starting instant in milliseconds that only passHours moves, so every time-left value
     * is exact.
     */
    private long now = 1_700_000_000_000L;
    private final ExternalTimeRepository clock = new ExternalTimeRepository() {
        @Override
        public long getCurrentTimeMillis() {
            return now;
        }

        @Override
        public Single<Boolean> syncClock(boolean force) {
            // Sync always succeeds at once, so no test waits on a clock sync.
            return Single.just(true);
        }
    };
    private final DataModule dataModule = new DataModule();
    private final CourseCountdownRepository repository = new CourseCountdownRepository(clock,
            dataModule.provideSharedPreferences(application), dataModule.provideJsonParser(),
            new CountdownConfigImpl(new RemoteConfig(application)));

    private CountdownItem only(Pair<Integer, List<CountdownItem>> countdown) {
        assertEquals(1, countdown.getSecond().size());
        return countdown.getSecond().get(0);
    }

    private void passHours(long hours) {
        now += TimeUnit.HOURS.toMillis(hours);
    }

    /**
     * Builds a progress with java_lesson_1 up to java_lesson_<count> done and nothing else; a
     * count of zero gives an empty lesson list.
     */
    private static CourseProgress lessonsDone(int count) {
        List<String> lessons = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            lessons.add("java_lesson_" + i);
        }
        return new CourseProgress(COURSE, lessons, Collections.emptyList());
    }

    @Test
    public void aCountdownRunsTwentyFourHoursThenTheItemIsOpen() {
        repository.startCountdown(COURSE, "java_lesson_5").blockingAwait();

        CountdownItem started = only(repository.observeCountdown(COURSE).blockingGet());
        // Right after the start, the full day of 86,400 seconds is left.
        assertEquals(DAY_SECONDS, ((CountdownInProgress) started).getTimeLeftInSeconds());

        passHours(23);
        CountdownItem running = only(repository.observeCountdown(COURSE).blockingGet());
        // After 23 hours, one hour (3,600 seconds) remains.
        assertEquals(TimeUnit.HOURS.toSeconds(1), ((CountdownInProgress) running).getTimeLeftInSeconds());

        passHours(1);
        Pair<Integer, List<CountdownItem>> finished = repository.observeCountdown(COURSE).blockingGet();
        // The read that crosses the 24-hour mark reports one countdown finished and lists it as
        // CountdownFinished.
        assertEquals(1, (int) finished.getFirst());
        assertTrue(only(finished) instanceof CountdownFinished);
        // Kept as finished: a later check finishes nothing new.
        assertEquals(0, (int) repository.observeCountdown(COURSE).blockingGet().getFirst());
    }

    @Test
    public void atMostThreeCountdownsRunAtOnce() {
        repository.startCountdown(COURSE, "java_lesson_5").blockingAwait();
        repository.startCountdown(COURSE, "java_lesson_6").blockingAwait();
        // The first value of observeCountdowns tells whether another countdown may start: true
        // with two running, and false once the third starts.
        assertTrue(repository.observeCountdowns().blockingFirst().getFirst());

        repository.startCountdown(COURSE, "java_lesson_7").blockingAwait();
        assertFalse(repository.observeCountdowns().blockingFirst().getFirst());

        // A finished countdown no longer counts.
        passHours(24);
        // All three countdowns started at the same instant, so this read finishes them all, which
        // lifts the limit again.
        repository.observeCountdown(COURSE).blockingGet();
        assertTrue(repository.observeCountdowns().blockingFirst().getFirst());
    }

    @Test
    public void aWatchedAdShortensTheCountdownByTheSpeedUpOfTheLevel() {
        repository.startCountdown(COURSE, "java_lesson_5").blockingAwait();

        // Level 1..4: 360 minutes (AdsCountdownSpeedUpRanges).
        repository.saveCountdownProgress(COURSE, "java_lesson_5", lessonsDone(0)).blockingAwait();
        // From the full 24 hours, a 360-minute speed-up leaves 24 − 6 = 18 hours.
        assertEquals(TimeUnit.HOURS.toSeconds(18), timeLeft());
        // Level 9, in no range: AdsCountdownSpeedUpInMinutes, 180 minutes.
        repository.saveCountdownProgress(COURSE, "java_lesson_5", lessonsDone(8)).blockingAwait();
        // The next speed-up is 180 minutes, so 18 − 3 = 15 hours remain.
        assertEquals(TimeUnit.HOURS.toSeconds(15), timeLeft());

        // A speed-up past the end finishes the countdown.
        passHours(10);
        // After 10 more hours, 5 hours remain, which is less than the 6-hour speed-up, so the
        // countdown finishes.
        repository.saveCountdownProgress(COURSE, "java_lesson_5", lessonsDone(0)).blockingAwait();
        assertTrue(only(repository.observeCountdown(COURSE).blockingGet()) instanceof CountdownFinished);
    }

    /**
     * The helper casts to CountdownInProgress, so it fails once the single countdown has finished.
     */
    private long timeLeft() {
        return ((CountdownInProgress) only(repository.observeCountdown(COURSE).blockingGet())).getTimeLeftInSeconds();
    }

    @Test
    public void cancellingClearsTheCourseCountdowns() {
        repository.startCountdown(COURSE, "java_lesson_5").blockingAwait();
        repository.cancelCountdown(COURSE).blockingAwait();
        assertTrue(repository.observeCountdown(COURSE).blockingGet().getSecond().isEmpty());
    }
}
