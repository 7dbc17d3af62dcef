package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.coding.adventure.android.model.Exercise;
import com.coding.adventure.android.model.Theory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.course.CourseProgressStore;
import app.course.CourseState;
import app.course.LessonIds;
import app.course.PracticeIds;
import app.di.DataModule;
import app.di.practice.PracticeModule;
import app.lesson.event.LessonEvent;
import app.lesson.source.IndexedLessonStep;
import app.lesson.source.LessonStepHolder;
import app.navigation.AppNavigator;
import app.practice.source.EncryptedPracticeSource;
import app.relay.DualEventRelay;
import events.AnalyticsEvent;
import events.EventSink;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import paywall.PaywallIds;
import practice.fetch.PracticeLoader;
import practice.fetch.PracticeRepository;
import sharing.ShareType;

@RunWith(RobolectricTestRunner.class)
public class PracticeViewModelTest {
    private static final PracticeIds IDS = new PracticeIds("_course_java_1", "java_practice_2");

    private final DualEventRelay<LessonEvent> bus = new DualEventRelay<>();
    private final LessonStepHolder steps = new LessonStepHolder();
    private final List<IndexedLessonStep> dispatched = new ArrayList<>();
    private final List<String> completed = new ArrayList<>();
    private CourseProgressStore progress;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        DataModule data = new DataModule();
        progress = new CourseProgressStore(data.provideSharedPreferences(RuntimeEnvironment.getApplication()),
                data.provideJsonParser());
        steps.getEvents().subscribe(dispatched::add);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theoryComesFirstThenTheExerciseAndTheLastStepCompletesThePractice() {
        PracticeModule module = new PracticeModule();
        PracticeRepository source = new EncryptedPracticeSource(RuntimeEnvironment.getApplication().getAssets(), module.provideGson());
        PracticeViewModel viewModel = viewModel(source);

        assertEquals(1, dispatched.size());
        assertTrue(dispatched.get(0).getLessonStep() instanceof Theory);

        bus.emit(LessonEvent.THEORY);
        assertEquals(2, dispatched.size());
        assertEquals(1, dispatched.get(1).getIndex());
        assertTrue(dispatched.get(1).getLessonStep() instanceof Exercise);
        assertEquals(2, viewModel.getStepState().getValue().getCount());
        assertTrue(completed.isEmpty());

        bus.emit(LessonEvent.EXERCISE);
        assertEquals(2, dispatched.size());
        assertEquals(1, completed.size());
        assertEquals("Great job! You solved the practice \"Score board\".", completed.get(0));
        assertTrue(progress.observeProgress().blockingFirst().getCompletedPractices().contains("java_practice_2"));
    }

    @Test
    public void anEventBeforeThePracticeLoadsSavesNothing() {
        viewModel(request -> Single.never());

        bus.emit(LessonEvent.EXERCISE);

        assertTrue(dispatched.isEmpty());
        assertTrue(completed.isEmpty());
        progress.deleteCourseProgress("_course_java_1").blockingAwait();
        assertTrue(progress.observeProgress().blockingFirst().getCompletedPractices().isEmpty());
    }

    private PracticeViewModel viewModel(PracticeRepository repository) {
        return new PracticeModule().providePresenter(bus, IDS, new PracticeLoader(repository, () -> "en"),
                navigator, steps, progress, sink);
    }

    private final EventSink sink = new EventSink() {
        @Override
        public void onScreenName(String screenName) {
        }

        @Override
        public void onEvent(AnalyticsEvent event) {
        }
    };

    private final AppNavigator navigator = new AppNavigator() {
        @Override
        public void completePractice(PracticeIds practiceIds, String successMessage, String message) {
            assertEquals(IDS, practiceIds);
            completed.add(successMessage);
        }

        @Override
        public void completeLesson(LessonIds lessonIds, String successMessage, String message) {
        }

        @Override
        public void openLesson(LessonIds lessonIds, CourseState state) {
        }

        @Override
        public void share(ShareType shareType, String shareText) {
        }

        @Override
        public void openInfo() {
        }

        @Override
        public void openPractice(PracticeIds practiceIds, CourseState state) {
        }

        @Override
        public void openPaywall(PaywallIds paywallIds) {
        }

        @Override
        public void showNotFinishedInfo(PracticeIds practiceIds, CourseState courseItemState) {
        }

        @Override
        public void openSplash() {
        }

        @Override
        public void sendFeedback(String subject, String content) {
        }
    };
}
