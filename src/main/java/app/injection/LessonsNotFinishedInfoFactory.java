/*
 * Supplies a LessonsNotFinishedLauncher for dependency injection. It asks LessonsNotFinishedModule
 * to build one from the LessonsNotFinishedInfoActivity obtained from a provider. get delegates to
 * the static provide method, which can also be called directly with a module and an activity.
 */
package app.injection;

import app.lessons.LessonsNotFinishedLauncher;

import com.coding.adventure.android.course.view.LessonsNotFinishedInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonsNotFinishedInfoFactory implements Factory<LessonsNotFinishedLauncher> {
    private final LessonsNotFinishedModule module;

    private final Provider<LessonsNotFinishedInfoActivity> activityProvider;

    public LessonsNotFinishedInfoFactory(
            LessonsNotFinishedModule module,
            Provider<LessonsNotFinishedInfoActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public LessonsNotFinishedLauncher get() {
        // The activity provider is queried on every get call, so the activity is resolved at
        // request time, not when the factory is built.
        return provideLessonsNotFinishedInfo(module, activityProvider.get());
    }

    public static LessonsNotFinishedInfoFactory create(
            LessonsNotFinishedModule module,
            Provider<LessonsNotFinishedInfoActivity> activityProvider) {
        // Static equivalent of the constructor, with the same effect.
        return new LessonsNotFinishedInfoFactory(module, activityProvider);
    }

    public static LessonsNotFinishedLauncher provideLessonsNotFinishedInfo(
            LessonsNotFinishedModule instance,
            LessonsNotFinishedInfoActivity activity) {
        // The module's result passes through checkNotNullFromProvides before it is handed out.
        return Preconditions.checkNotNullFromProvides(instance.provideLessonsNotFinishedArgs(activity));
    }
}
