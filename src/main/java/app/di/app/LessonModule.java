package app.di.app;

import android.content.Intent;
import android.content.res.AssetManager;

import app.course.LessonIds;
import app.course.json.LessonStepTypeAdapter;
import app.lesson.source.LessonSourceFactory;
import app.lesson.source.LessonStepHolder;
import app.lesson2.LessonIntentArgs;
import app.lesson2.LessonViewModel;
import app.navigation.AppNavigator;
import app.relay.DualEventRelay;
import app.relay.EventRelay;
import com.coding.adventure.android.lesson.view.LessonActivity;
import com.coding.adventure.android.model.LessonStep;
import events.EventSink;
import kd.b0_2;
import lesson.fetch.LessonCallbacks;
import lesson.fetch.LessonLoader;
import lesson.fetch.LessonRepository;
import lessonconfig.LessonConfig;
import norvilix.LessonEvent;
import progress.ProgressRepository;
import settings.LessonSettings;
import support.LanguageCodeProvider;
import wd.q_2;

/**
 * Factory methods for the lesson screen's dependencies. Each provider class in this package calls
 * exactly one of them.
 */
public final class LessonModule {

    public LessonCallbacks provideLessonStepRepository() {
        return new LessonStepHolder();
    }

    public LessonLoader provideGetLessonsUseCase(LessonRepository lessonRepository, LanguageCodeProvider languageCodeProvider) {
        q_2.e(lessonRepository, "lessonRepository");
        q_2.e(languageCodeProvider, "languageCodeProvider");
        return new LessonLoader(lessonRepository, languageCodeProvider);
    }

    /**
     * Start arguments come from the activity's launch Intent, so the activity must already carry
     * that Intent.
     */
    public LessonIntentArgs provideLessonActivityArgs(LessonActivity lessonActivity) {
        q_2.e(lessonActivity, "lessonActivity");
        final LessonIntentArgs.Companion companion = LessonIntentArgs.Companion;
        Intent intent = lessonActivity.getIntent();
        q_2.d(intent, "lessonActivity.intent");
        return companion.fromIntent(intent);
    }

    /**
     * Registers LessonStepTypeAdapter.ADAPTER for LessonStep before building, so lesson steps are
     * parsed through that adapter.
     */
    public ob.f_2 provideGson() {
        return new ob.g_2()
                .c(LessonStep.class, LessonStepTypeAdapter.ADAPTER)
                .b();
    }

    /**
     * The factory chooses the concrete repository from lessonConfig.
     */
    public LessonRepository provideLessonRepository(LessonConfig lessonConfig, LessonSourceFactory lessonRepositoryFactory) {
        q_2.e(lessonConfig, "lessonConfig");
        q_2.e(lessonRepositoryFactory, "lessonRepositoryFactory");
        return lessonRepositoryFactory.createSource(lessonConfig);
    }

    public LessonSourceFactory provideLessonRepositoryFactory(AssetManager assets, ob.f_2 gson) {
        q_2.e(assets, "assets");
        q_2.e(gson, "gson");
        return new LessonSourceFactory(assets, gson);
    }

    /**
     * Each call returns a new relay. Sharing one bus depends on this being called once per scope.
     */
    public EventRelay<LessonEvent> provideEventBus() {
        return new DualEventRelay<>();
    }

    /**
     * The parameter order differs from LessonViewModel's, which takes the navigator after
     * progressRepository. Keep this mapping intact when editing either side.
     */
    public LessonViewModel provideLessonPresenter(
            EventRelay<LessonEvent> eventBus,
            LessonIds startLessonIds,
            LessonLoader getLessonsUseCase,
            AppNavigator appCoordinator,
            LessonCallbacks currentLessonStepRepository,
            ProgressRepository progressRepository,
            EventSink logger
    ) {
        q_2.e(eventBus, "eventBus");
        q_2.e(startLessonIds, "startLessonIds");
        q_2.e(getLessonsUseCase, "getLessonsUseCase");
        q_2.e(appCoordinator, "appCoordinator");
        q_2.e(currentLessonStepRepository, "currentLessonStepRepository");
        q_2.e(progressRepository, "progressRepository");
        q_2.e(logger, "logger");
        return new LessonViewModel(
                eventBus,
                startLessonIds,
                getLessonsUseCase,
                currentLessonStepRepository,
                progressRepository,
                appCoordinator,
                logger
        );
    }

    /**
     * Course id first, then lesson id, both from the intent arguments.
     */
    public LessonIds provideStartLessonIds(LessonIntentArgs lessonActivityArgs) {
        q_2.e(lessonActivityArgs, "lessonActivityArgs");
        return new LessonIds(
                lessonActivityArgs.getCourseId(),
                lessonActivityArgs.getLessonId());
    }

    /**
     * Enables the flag and supplies an event handler that does nothing.
     */
    public LessonSettings provideLessonSettings() {
        return new LessonSettings(true, NoOpEventHandler.INSTANCE);
    }

    /**
     * Two-argument handler that ignores the relay and the disposables and always returns b0_2.a.
     */
    private static final class NoOpEventHandler extends wd.r_2 implements vd.p_2<EventRelay<LessonEvent>, sc.a_2, b0_2> {

        public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();

        private NoOpEventHandler() {
            super(2);
        }

        public final void handleEvent(EventRelay<LessonEvent> p0, sc.a_2 p1) {
            q_2.e(p0, "$noName_0");
            q_2.e(p1, "$noName_1");
        }

        /**
         * Entry point through vd.p_2. It delegates to handleEvent and returns nothing meaningful.
         */
        @Override
        public b0_2 h(EventRelay<LessonEvent> p0, sc.a_2 p1) {
            handleEvent(p0, p1);
            return b0_2.a;
        }
    }
}
