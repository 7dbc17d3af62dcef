package app.injection;

import app.course.PracticeIds;

import app.lessons.LessonsNotFinishedLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives PracticeIds from the launcher through the module. The launcher provider is resolved
 * again on each get.
 */
public final class PracticeIdsFactory implements Factory<PracticeIds> {
    private final LessonsNotFinishedModule module;

    private final Provider<LessonsNotFinishedLauncher> practiceDetailsProvider;

    public PracticeIdsFactory(
            LessonsNotFinishedModule module,
            Provider<LessonsNotFinishedLauncher> practiceDetailsProvider) {
        this.module = module;
        this.practiceDetailsProvider = practiceDetailsProvider;
    }

    @Override
    public PracticeIds get() {
        return providePracticeIds(module, practiceDetailsProvider.get());
    }

    public static PracticeIdsFactory create(
            LessonsNotFinishedModule module,
            Provider<LessonsNotFinishedLauncher> practiceDetailsProvider) {
        return new PracticeIdsFactory(module, practiceDetailsProvider);
    }

    public static PracticeIds providePracticeIds(LessonsNotFinishedModule instance,
                                                 LessonsNotFinishedLauncher practiceDetails) {
        // The module's provideLessonsNotFinishedRepository turns the launcher into PracticeIds,
        // and its result goes through requireProvided.
        return Preconditions.checkNotNullFromProvides(instance.provideLessonsNotFinishedRepository(practiceDetails));
    }
}
