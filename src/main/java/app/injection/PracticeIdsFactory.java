/*
 * Produces PracticeIds for injection. get obtains a LessonsNotFinishedLauncher from its provider
 * and passes it, with the module, to the static providePracticeIds. That method can also be called
 * directly.
 */
package app.injection;

import app.course.PracticeIds;

import app.lessons.LessonsNotFinishedLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeIdsFactory implements Factory<PracticeIds> {
    private final LessonsNotFinishedModule module;

    private final Provider<LessonsNotFinishedLauncher> launcherProvider;

    public PracticeIdsFactory(
            LessonsNotFinishedModule module,
            Provider<LessonsNotFinishedLauncher> launcherProvider) {
        this.module = module;
        this.launcherProvider = launcherProvider;
    }

    @Override
    public PracticeIds get() {
        // The launcher provider is queried on each get, so the module's providePracticeIds runs
        // once per call with whatever launcher the provider returns at that moment.
        return providePracticeIds(module, launcherProvider.get());
    }

    public static PracticeIdsFactory create(
            LessonsNotFinishedModule module,
            Provider<LessonsNotFinishedLauncher> launcherProvider) {
        return new PracticeIdsFactory(module, launcherProvider);
    }

    public static PracticeIds providePracticeIds(LessonsNotFinishedModule instance,
                                                 LessonsNotFinishedLauncher launcher) {
        // The module's providePracticeIds turns the launcher into PracticeIds,
        // and its result goes through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.providePracticeIds(launcher));
    }
}
