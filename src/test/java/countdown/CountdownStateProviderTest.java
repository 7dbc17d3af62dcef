package countdown;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing.CountdownInProgress;
import app.billing.CountdownItem;
import app.billing.CourseCountdownRepository;
import app.billing.ExternalTimeRepository;
import app.countdown.CountdownConfigImpl;
import app.di.DataModule;
import config.RemoteConfig;
import io.reactivex.Single;
import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class CountdownStateProviderTest {

    @Test
    public void statesOfTheCourseArriveAtOnce() {
        Application application = RuntimeEnvironment.getApplication();
        ExternalTimeRepository clock = new ExternalTimeRepository() {
            @Override
            public long getCurrentTimeMillis() {
                return 1_700_000_000_000L;
            }

            @Override
            public Single<Boolean> syncClock(boolean force) {
                return Single.just(true);
            }
        };
        DataModule dataModule = new DataModule();
        CountdownConfigImpl config = new CountdownConfigImpl(new RemoteConfig(application));
        CourseCountdownRepository repository = new CourseCountdownRepository(clock,
                dataModule.provideSharedPreferences(application), dataModule.provideJsonParser(), config);
        repository.startCountdown("_course_java_1", "java_practice_2").blockingAwait();

        Pair<Integer, List<CountdownItem>> first =
                new CountdownStateProvider(repository, config).observeStates("_course_java_1").blockingFirst();

        assertEquals("java_practice_2", first.getSecond().get(0).getCourseItemId());
        assertEquals(86_400L, ((CountdownInProgress) first.getSecond().get(0)).getTimeLeftInSeconds());
    }
}
