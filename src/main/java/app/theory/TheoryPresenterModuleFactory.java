package app.theory;

import events.EventSink;

import theoryview.LessonSettings;
import theoryview.LottieViewModel;

import app.relay.EventRelay;

import app.course.LessonIds;

import lesson.fetch.LessonCallbacks;

import di.InstanceFactory;
import di.ProvisionChecks;

import inject.InstanceProvider;

import norvilix.LessonEvent;

/**
 * Every get asks each provider again and builds a new presenter through the module, so nothing is
 * cached here.
 */
public final class TheoryPresenterModuleFactory implements InstanceFactory<LottieViewModel> {

    private final TheoryPresenterModule module;
    private final InstanceProvider<EventSink> logger;
    private final InstanceProvider<EventRelay<LessonEvent>> eventBus;
    private final InstanceProvider<LessonCallbacks> currentLessonStepRepository;
    private final InstanceProvider<LessonIds> startLessonIds;
    private final InstanceProvider<LessonSettings> theoryViewConfig;
    
    public TheoryPresenterModuleFactory(final TheoryPresenterModule module,
                                        final InstanceProvider<EventSink> logger,
                                        final InstanceProvider<EventRelay<LessonEvent>> eventBus,
                                        final InstanceProvider<LessonCallbacks> currentLessonStepRepository,
                                        final InstanceProvider<LessonIds> startLessonIds,
                                        final InstanceProvider<LessonSettings> theoryViewConfig) {
        this.module = module;
        this.logger = logger;
        this.eventBus = eventBus;
        this.currentLessonStepRepository = currentLessonStepRepository;
        this.startLessonIds = startLessonIds;
        this.theoryViewConfig = theoryViewConfig;
    }

    /**
     * Same as the constructor, offered as a static entry point.
     */
    public static TheoryPresenterModuleFactory create(final TheoryPresenterModule theoryPresenterModule,
                                                      final InstanceProvider<EventSink> logger,
                                                      final InstanceProvider<EventRelay<LessonEvent>> eventBus,
                                                      final InstanceProvider<LessonCallbacks> currentLessonStepRepository,
                                                      final InstanceProvider<LessonIds> startLessonIds,
                                                      final InstanceProvider<LessonSettings> theoryViewConfig) {
        TheoryPresenterModuleFactory result;
        result = new TheoryPresenterModuleFactory(theoryPresenterModule, logger, eventBus, currentLessonStepRepository, startLessonIds, theoryViewConfig);
        return result;
    }

    /**
     * Static so that callers already holding plain instances can build the presenter without
     * wrapping them in providers.
     */
    public static LottieViewModel provideTheoryPresenter(final TheoryPresenterModule theoryPresenterModule,
                                                         final EventSink logger,
                                                         final EventRelay<LessonEvent> eventBus,
                                                         final LessonCallbacks currentLessonStepRepository,
                                                         final LessonIds startLessonIds,
                                                         final LessonSettings theoryViewConfig) {
        LottieViewModel result;
        // The module's result passes through requireProvided before it reaches any caller.
        result = ProvisionChecks.requireProvided(theoryPresenterModule.provideTheoryPresenter(logger, eventBus, currentLessonStepRepository, startLessonIds, theoryViewConfig));
        return result;
    }

    @Override
    public LottieViewModel get() {
        LottieViewModel result;
        // Each provider is queried once per call, in parameter order, before the module runs.
        result = provideTheoryPresenter(module, logger.get(), eventBus.get(), currentLessonStepRepository.get(), startLessonIds.get(), theoryViewConfig.get());
        return result;
    }
}
