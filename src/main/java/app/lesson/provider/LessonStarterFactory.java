/*
 * Adapts LessonModule.provideExerciseViewModel to Dagger's Factory interface. It holds one
 * Provider per dependency. Each get call asks every provider for a current value and forwards the
 * values through the static proxy, which rejects a null result from the module. The module
 * constructs a new ExerciseViewModel each time, so repeated get calls yield distinct instances.
 */
package app.lesson.provider;

import app.exercise.ExerciseViewModel;
import app.lesson2.LessonProgressCounts;
import app.lesson.event.LessonEvent;
import app.course.LessonIds;
import app.relay.EventRelay;
import events.EventSink;
import lesson.fetch.LessonCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonStarterFactory implements Factory<ExerciseViewModel> {
    private final LessonModule module;
    private final Provider<EventRelay<LessonEvent>> eventBus;
    private final Provider<EventSink> logger;
    private final Provider<LessonCallbacks> currentLessonStepRepository;
    private final Provider<LessonIds> startLessonIds;
    private final Provider<LessonProgressCounts> errorTextProvider;

    /**
     * Parameters arrive with logger first and eventBus second, unlike the field declaration order,
     * and create repeats that order. Callers must pass them in this sequence.
     */
    public LessonStarterFactory(LessonModule module,
                                Provider<EventSink> logger,
                                Provider<EventRelay<LessonEvent>> eventBus,
                                Provider<LessonCallbacks> currentLessonStepRepository,
                                Provider<LessonIds> startLessonIds,
                                Provider<LessonProgressCounts> errorTextProvider) {
        this.module = module;
        this.logger = logger;
        this.eventBus = eventBus;
        this.currentLessonStepRepository = currentLessonStepRepository;
        this.startLessonIds = startLessonIds;
        this.errorTextProvider = errorTextProvider;
    }

    @Override
    public ExerciseViewModel get() {
        // Every provider's get runs on each call here, so this factory caches neither the
        // dependencies nor the view model.
        return proxyProvideExerciseViewModel(module, logger.get(), eventBus.get(), currentLessonStepRepository.get(), startLessonIds.get(), errorTextProvider.get());
    }

    /**
     * Static counterpart of the constructor, with identical argument order, returning a new
     * factory that holds the given module and providers.
     */
    public static LessonStarterFactory create(LessonModule module,
                                              Provider<EventSink> logger,
                                              Provider<EventRelay<LessonEvent>> eventBus,
                                              Provider<LessonCallbacks> currentLessonStepRepository,
                                              Provider<LessonIds> startLessonIds,
                                              Provider<LessonProgressCounts> errorTextProvider) {
        return new LessonStarterFactory(
                module,
                logger,
                eventBus,
                currentLessonStepRepository,
                startLessonIds,
                errorTextProvider);
    }

    /**
     * Works without a factory instance and takes already-resolved values. checkNotNullFromProvides
     * throws a NullPointerException if the module returns null, so callers never receive a null
     * view model.
     */
    public static ExerciseViewModel proxyProvideExerciseViewModel(LessonModule instance,
                                                                  EventSink logger,
                                                                  EventRelay<LessonEvent> eventBus,
                                                                  LessonCallbacks currentLessonStepRepository,
                                                                  LessonIds startLessonIds,
                                                                  LessonProgressCounts errorTextProvider) {
        // The argument order must match provideExerciseViewModel: logger, eventBus, repository, ids
        // and then counts.
        return Preconditions.checkNotNullFromProvides(instance.provideExerciseViewModel(logger,eventBus,currentLessonStepRepository,startLessonIds,errorTextProvider));
    }
}
