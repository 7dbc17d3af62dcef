/*
 * Builds the lesson screen's dependencies. A Gson with the LessonStep adapter feeds a
 * LessonSourceFactory over the app assets, which creates the LessonRepository for a LessonConfig;
 * that repository and a language code provider make the LessonLoader. Start ids are taken from the
 * launching activity's intent through LessonIntentArgs, and the view model gathers the event
 * relay, start ids, loader, step holder, progress repository, navigator and logger. Every method
 * constructs a new object on each call and none caches its result; parameter null checks throw
 * before anything is built.
 */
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import events.EventSink;
import lesson.fetch.LessonCallbacks;
import lesson.fetch.LessonLoader;
import lesson.fetch.LessonRepository;
import config.LessonConfig;
import app.lesson.event.LessonEvent;
import progress.ProgressRepository;
import app.settings.LessonSettings;
import support.LanguageCodeProvider;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonModule {

    /**
     * Returns a new LessonStepHolder exposed only as LessonCallbacks.
     */
    public LessonCallbacks provideLessonStepRepository() {
        return new LessonStepHolder();
    }

    /**
     * Both checks run before construction, so a null argument throws here rather than inside
     * LessonLoader.
     */
    public LessonLoader provideGetLessonsUseCase(LessonRepository lessonRepository, LanguageCodeProvider languageCodeProvider) {
        Intrinsics.checkNotNullParameter(lessonRepository, "lessonRepository");
        Intrinsics.checkNotNullParameter(languageCodeProvider, "languageCodeProvider");
        return new LessonLoader(lessonRepository, languageCodeProvider);
    }

    public LessonIntentArgs provideLessonActivityArgs(LessonActivity lessonActivity) {
        Intrinsics.checkNotNullParameter(lessonActivity, "lessonActivity");
        // The intent is read when this runs, and parsing is left to
        // LessonIntentArgs.Companion.fromIntent.
        Intent intent = lessonActivity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "lessonActivity.intent");
        return LessonIntentArgs.Companion.fromIntent(intent);
    }

    /**
     * Registers LessonStepTypeAdapter.INSTANCE for LessonStep before building, so lesson steps are
     * parsed through that adapter.
     */
    public Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapter(LessonStep.class, LessonStepTypeAdapter.INSTANCE)
                .create();
    }

    public LessonRepository provideLessonRepository(LessonConfig lessonConfig, LessonSourceFactory lessonRepositoryFactory) {
        Intrinsics.checkNotNullParameter(lessonConfig, "lessonConfig");
        Intrinsics.checkNotNullParameter(lessonRepositoryFactory, "lessonRepositoryFactory");
        // Which source is created for the config is decided by the factory's createSource.
        return lessonRepositoryFactory.createSource(lessonConfig);
    }

    public LessonSourceFactory provideLessonRepositoryFactory(AssetManager assets, Gson gson) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return new LessonSourceFactory(assets, gson);
    }

    public EventRelay<LessonEvent> provideEventBus() {
        // A new relay on each call; the module keeps no reference to it.
        return new DualEventRelay<>();
    }

    public LessonViewModel provideLessonPresenter(
            EventRelay<LessonEvent> eventBus,
            LessonIds startLessonIds,
            LessonLoader getLessonsUseCase,
            AppNavigator appCoordinator,
            LessonCallbacks currentLessonStepRepository,
            ProgressRepository progressRepository,
            EventSink logger
    ) {
        // All seven arguments are checked before the view model is built.
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(startLessonIds, "startLessonIds");
        Intrinsics.checkNotNullParameter(getLessonsUseCase, "getLessonsUseCase");
        Intrinsics.checkNotNullParameter(appCoordinator, "appCoordinator");
        Intrinsics.checkNotNullParameter(currentLessonStepRepository, "currentLessonStepRepository");
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(logger, "logger");
        // The constructor order differs from this method's parameters: the step holder and
        // progress repository come before the navigator.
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

    public LessonIds provideStartLessonIds(LessonIntentArgs lessonActivityArgs) {
        Intrinsics.checkNotNullParameter(lessonActivityArgs, "lessonActivityArgs");
        // Course id first, then lesson id, both read from the intent args.
        return new LessonIds(
                lessonActivityArgs.getCourseId(),
                lessonActivityArgs.getLessonId());
    }

    public LessonSettings provideLessonSettings() {
        // Passes true together with the shared NoOpEventHandler instance.
        return new LessonSettings(true, NoOpEventHandler.INSTANCE);
    }

    /**
     * Two-argument handler that ignores the relay and the disposables and always returns Unit.INSTANCE.
     */
    private static final class NoOpEventHandler extends Lambda<Unit> implements Function2<EventRelay<LessonEvent>, CompositeDisposable, Unit> {

        /**
         * One shared instance; the handler has no fields.
         */
        public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();

        private NoOpEventHandler() {
            // Arity 2, matching the two arguments of Function2.
            super(2);
        }

        public final void handleEvent(EventRelay<LessonEvent> eventBus, CompositeDisposable disposables) {
            // Both checks throw if an argument is null; otherwise the method has no effect.
            Intrinsics.checkNotNullParameter(eventBus, "$noName_0");
            Intrinsics.checkNotNullParameter(disposables, "$noName_1");
        }

        /**
         * Entry point through Function2. It delegates to handleEvent and returns nothing meaningful.
         */
        @Override
        public Unit invoke(EventRelay<LessonEvent> eventBus, CompositeDisposable disposables) {
            handleEvent(eventBus, disposables);
            return Unit.INSTANCE;
        }
    }
}
