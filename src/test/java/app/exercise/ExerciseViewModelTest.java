package app.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.coding.adventure.android.R;
import com.coding.adventure.android.model.Exercise;
import com.coding.adventure.android.model.LanleRixItem;
import com.coding.adventure.android.model.LanleRixToken;
import com.coding.adventure.android.model.Lesson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.course.LessonIds;
import app.di.DataModule;
import app.di.app.LessonModule;
import app.events.RequestData;
import app.lesson.event.LessonEvent;
import app.lesson.source.IndexedLessonStep;
import app.lesson.source.LessonStepHolder;
import app.lessonprogress.LessonProgressCountsImpl;
import app.relay.DualEventRelay;
import events.AnalyticsEvent;
import events.EventSink;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ExerciseViewModelTest {
    private final DualEventRelay<LessonEvent> bus = new DualEventRelay<>();
    private final TestObserver<LessonEvent> events = bus.getEvents().test();
    private ExerciseViewModel viewModel;
    private Exercise exercise;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The first lesson's exercise: System.out.___(___); with answers "Hello", println, print, Hello.
        LessonModule module = new LessonModule();
        DataModule data = new DataModule();
        Lesson lesson = module.provideLessonRepository(data.provideKeyValueStore(),
                        module.provideLessonRepositoryFactory(data.provideAssetManager(RuntimeEnvironment.getApplication()), module.provideGson()))
                .fetchLesson(new RequestData("java_lesson_1", "en")).blockingGet();
        exercise = (Exercise) lesson.getSteps().get(1);
        LessonStepHolder steps = new LessonStepHolder();
        viewModel = new app.lesson.provider.LessonModule().provideLessonStarter(new EventSink() {
            @Override
            public void onScreenName(String screenClassName) {
            }

            @Override
            public void onEvent(AnalyticsEvent event) {
            }
        }, bus, steps, new LessonIds("_course_java_1", "java_lesson_1"), new LessonProgressCountsImpl());
        steps.dispatch(new IndexedLessonStep(1, exercise));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private LanleRixItem answer(String text) {
        for (LanleRixItem item : exercise.getAnswers()) {
            if (item.getToken().getText().equals(text)) {
                return item;
            }
        }
        throw new AssertionError(text);
    }

    private List<String> placeholders() {
        List<String> texts = new ArrayList<>();
        for (LanleRixToken token : viewModel.getPlaceholderSnippets().getValue()) {
            texts.add(token.getText());
        }
        return texts;
    }

    private void tap(String text) {
        viewModel.selectAnswer(answer(text), false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapFillsTheFirstEmptyPlaceholder() {
        tap("print");
        assertEquals(List.of("print", ""), placeholders());
        tap("\"Hello\"");
        assertEquals(List.of("print", "\"Hello\""), placeholders());
        assertTrue(viewModel.getAnswerCorrect().getValue());
    }

    @Test
    public void undoAndRedoStepThroughTheTaps() {
        tap("println");
        tap("\"Hello\"");
        viewModel.undo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("println", ""), placeholders());
        assertTrue(viewModel.getRedoEnabled().getValue());
        viewModel.undo();
        assertEquals(List.of("", ""), placeholders());
        viewModel.redo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("println", ""), placeholders());
        assertTrue(viewModel.getUndoEnabled().getValue());
    }

    @Test
    public void wrongAnswerShowsTheFeedbackAndClearsThePlaceholders() {
        tap("\"Hello\"");
        tap("println");
        viewModel.checkAnswer();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("", ""), placeholders());
        assertEquals(Integer.valueOf(R.string.lesson_feedback_title), viewModel.getFeedbackTitleRes().getValue());
        assertEquals(Integer.valueOf(R.string.lesson_feedback_message), viewModel.getFeedbackMessageRes().getValue());
        assertFalse(viewModel.getAnswerCorrect().getValue());
        events.assertNoValues();
    }

    @Test
    public void rightAnswerEmitsExercise() {
        tap("println");
        tap("\"Hello\"");
        viewModel.checkAnswer();
        events.assertValue(LessonEvent.EXERCISE);
    }
}
