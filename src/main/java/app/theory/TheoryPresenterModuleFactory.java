/*
 * Dagger Factory that produces a LottieViewModel by resolving five injected providers and handing
 * their values to TheoryPresenterModule. get resolves each provider once per call and goes through
 * the static provideTheoryPresenter, which calls the module and then rejects a null result.
 * Nothing is cached here, and the module constructs a new view model each time, so every get
 * returns a fresh object.
 */
package app.theory;

import events.EventSink;

import app.settings.LessonSettings;
import app.lottie.LottieViewModel;

import app.relay.EventRelay;

import app.course.LessonIds;

import lesson.fetch.LessonCallbacks;

import app.lesson.event.LessonEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TheoryPresenterModuleFactory implements Factory<LottieViewModel> {

    /**
     * The module that performs construction; the providers below feed its five arguments.
     */
    private final TheoryPresenterModule module;
    private final Provider<EventSink> logger;
    private final Provider<EventRelay<LessonEvent>> eventBus;
    private final Provider<LessonCallbacks> currentLessonStepRepository;
    private final Provider<LessonIds> startLessonIds;
    private final Provider<LessonSettings> theoryViewConfig;
    
    /**
     * Stores the module and the providers without resolving any of them; resolution waits until
     * get is called.
     */
    public TheoryPresenterModuleFactory(final TheoryPresenterModule module,
                                        final Provider<EventSink> logger,
                                        final Provider<EventRelay<LessonEvent>> eventBus,
                                        final Provider<LessonCallbacks> currentLessonStepRepository,
                                        final Provider<LessonIds> startLessonIds,
                                        final Provider<LessonSettings> theoryViewConfig) {
        this.module = module;
        this.logger = logger;
        this.eventBus = eventBus;
        this.currentLessonStepRepository = currentLessonStepRepository;
        this.startLessonIds = startLessonIds;
        this.theoryViewConfig = theoryViewConfig;
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static TheoryPresenterModuleFactory create(final TheoryPresenterModule theoryPresenterModule,
                                                      final Provider<EventSink> logger,
                                                      final Provider<EventRelay<LessonEvent>> eventBus,
                                                      final Provider<LessonCallbacks> currentLessonStepRepository,
                                                      final Provider<LessonIds> startLessonIds,
                                                      final Provider<LessonSettings> theoryViewConfig) {
        return new TheoryPresenterModuleFactory(theoryPresenterModule, logger, eventBus, currentLessonStepRepository, startLessonIds, theoryViewConfig);
    }

    /**
     * Usable without a factory instance when the caller already holds resolved values.
     */
    public static LottieViewModel provideTheoryPresenter(final TheoryPresenterModule theoryPresenterModule,
                                                         final EventSink logger,
                                                         final EventRelay<LessonEvent> eventBus,
                                                         final LessonCallbacks currentLessonStepRepository,
                                                         final LessonIds startLessonIds,
                                                         final LessonSettings theoryViewConfig) {
        // The module's result passes through checkNotNullFromProvides before it reaches any caller.
        return Preconditions.checkNotNullFromProvides(theoryPresenterModule.provideTheoryPresenter(logger, eventBus, currentLessonStepRepository, startLessonIds, theoryViewConfig));
    }

    @Override
    public LottieViewModel get() {
        // Providers are called in parameter order on every get, so any side effects of a provider
        // run once per call. A null result makes checkNotNullFromProvides throw
        // NullPointerException.
        return provideTheoryPresenter(module, logger.get(), eventBus.get(), currentLessonStepRepository.get(), startLessonIds.get(), theoryViewConfig.get());
    }
}
