package lesson2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.coding.adventure.android.R;
import com.coding.adventure.android.model.Exam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.course.LessonIds;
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
public class LessonCheckViewModelTest {
    private final DualEventRelay<LessonEvent> bus = new DualEventRelay<>();
    private final TestObserver<LessonEvent> events = bus.getEvents().test();
    private final LessonStepHolder steps = new LessonStepHolder();
    private LessonCheckViewModel viewModel;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        viewModel = new LessonCheckViewModel(new EventSink() {
            @Override
            public void onScreenName(String screenClassName) {
            }

            @Override
            public void onEvent(AnalyticsEvent event) {
            }
        }, bus, steps, new LessonIds("_course_java_1", "java_lesson_2"), new LessonProgressCountsImpl());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void show(boolean singleChoice, String validation) {
        steps.dispatch(new IndexedLessonStep(2, new Exam("exam", "Which words are Java types?",
                List.of("int", "age", "String"), validation, singleChoice)));
    }

    @Test
    public void singleChoiceKeepsOnlyTheLastTappedAnswer() {
        show(true, "String");
        viewModel.toggleSelection(0);
        viewModel.toggleSelection(2);
        assertEquals(List.of(false, false, true), viewModel.getSelections().getValue());
        viewModel.submitAnswers();
        events.assertValue(LessonEvent.EXAM);
    }

    @Test
    public void multipleChoiceJoinsTheSelectedAnswersInListOrder() {
        show(false, "intString");
        viewModel.toggleSelection(2);
        viewModel.toggleSelection(0);
        assertEquals(List.of(true, false, true), viewModel.getSelections().getValue());
        viewModel.submitAnswers();
        events.assertValue(LessonEvent.EXAM);
    }

    @Test
    public void wrongAnswerShowsTheErrorAndDoesNotMoveOn() {
        show(false, "intString");
        viewModel.toggleSelection(1);
        boolean[] errorShown = {false};
        viewModel.getEvents().observeForever(unit -> errorShown[0] = true);
        viewModel.submitAnswers();
        assertTrue(errorShown[0]);
        assertEquals(Integer.valueOf(R.string.lesson_feedback_title), viewModel.getTitleRes().getValue());
        assertEquals(Integer.valueOf(R.string.lesson_feedback_message), viewModel.getMessageRes().getValue());
        events.assertNoValues();
    }
}
