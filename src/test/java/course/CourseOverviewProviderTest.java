/*
 * Builds a CourseOverviewProvider from the app's DataModule, its bundled course data and a
 * progress store, and reads the first CourseItem the provider emits. A fake subscription manager
 * fixes the subscription state. A fake countdown repository serves the test's countdowns list. The
 * test checks how premium lessons and practices take their state from countdowns when no
 * subscription is active.
 */
package course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import app.billing.CountdownFinished;
import app.billing.CountdownInProgress;
import app.billing.CountdownItem;
import app.billing.CountdownRepository;
import app.billing.SubscriptionManager;
import app.course.CompletedState;
import app.course.Countdown;
import app.course.CourseDataSourceFactory;
import app.course.CourseProgress;
import app.course.CourseProgressStore;
import app.course.CourseState;
import app.course.LessonIds;
import app.course.LoadingState;
import app.di.DataModule;
import app.model.CourseItem;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import subscription.SubscriptionState;

@RunWith(RobolectricTestRunner.class)
public class CourseOverviewProviderTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final DataModule dataModule = new DataModule();
    /**
     * The fake repository emits this very list object, so entries added or cleared between observe
     * calls are seen by the next call.
     */
    private final List<CountdownItem> countdowns = new ArrayList<>();

    /**
     * Marks lessons 1 to lessonsDone of "_course_java_1" as done (3 saves java_lesson_1 to
     * java_lesson_3), fixes the subscription state, builds the provider and blocks for its first
     * emission.
     */
    private CourseItem observe(SubscriptionState subscription, int lessonsDone) {
        CourseProgressStore progress = new CourseProgressStore(dataModule.provideSharedPreferences(application), dataModule.provideJsonParser());
        for (int i = 1; i <= lessonsDone; i++) {
            progress.saveLessonProgress(new LessonIds("_course_java_1", "java_lesson_" + i));
        }
        SubscriptionManager billing = new SubscriptionManager() {
            @Override
            public Observable<SubscriptionState> getSubscriptionState() {
                return Observable.just(subscription);
            }

            @Override
            public Observable<String> getPrice() {
                // The price never emits; no assertion here depends on it.
                return Observable.never();
            }

            @Override
            public void launchPurchaseFlow(Activity activity) {
            }
        };
        CountdownRepository countdownRepository = new CountdownRepository() {
            @Override
            public Observable<Pair<Boolean, List<CountdownItem>>> observeCountdowns() {
                return Observable.just(new Pair<>(true, countdowns));
            }

            @Override
            public Single<Pair<Integer, List<CountdownItem>>> observeCountdown(String courseId) {
                // The provider is only expected to use observeCountdowns; these members throw, so
                // any other call fails the test.
                throw new UnsupportedOperationException();
            }

            @Override
            public Completable cancelCountdown(String courseId) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Completable startCountdown(String courseId, String courseItemId) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Completable saveCountdownProgress(String courseId, String courseItemId, CourseProgress courseProgress) {
                throw new UnsupportedOperationException();
            }
        };
        CourseSource source = new CourseDataSourceFactory(dataModule.provideAssetManager(application), dataModule.provideJsonParser())
                .createDataSource(dataModule.provideCourseConfig());
        CourseOverviewProvider provider = new CourseOverviewProvider(source, progress, billing, countdownRepository, () -> "en");
        // Course progress is loaded and awaited before subscribing, so the first CourseItem
        // already reflects the saved lessons.
        progress.loadCourseProgress("_course_java_1").blockingAwait();
        return provider.observeCourse("_course_java_1").blockingFirst();
    }

    /**
     * number is 1-based, so lesson(course, 4) reads list index 3.
     */
    private static CourseState lesson(CourseItem course, int number) {
        return course.getLessons().get(number - 1).getState();
    }

    private static CourseState practice(CourseItem course, int number) {
        return course.getPractices().get(number - 1).getState();
    }

    @Test
    public void premiumItemsFollowTheirCountdownsWithoutASubscription() {
        // A running countdown for practice 3 whose last argument, 90L, reappears in the asserted
        // Countdown(90L) state; the practice is also unavailable.
        countdowns.add(new CountdownInProgress("_course_java_1", "java_practice_3", 0L, 0L, 90L));
        CourseItem course = observe(SubscriptionState.INACTIVE, 3);
        // With three lessons done and no countdown for it, lesson 4 is in LoadingState.
        assertEquals(LoadingState.INSTANCE, lesson(course, 4));
        assertEquals(CompletedState.INSTANCE, practice(course, 1));
        assertEquals(new Countdown(90L), practice(course, 3));
        assertFalse(course.getPractices().get(2).isAvailable());

        // A finished countdown for lesson 4 alone turns it from LoadingState into CompletedState
        // on the next observe.
        countdowns.clear();
        countdowns.add(new CountdownFinished("_course_java_1", "java_lesson_4"));
        assertEquals(CompletedState.INSTANCE, lesson(observe(SubscriptionState.INACTIVE, 3), 4));
    }
}
