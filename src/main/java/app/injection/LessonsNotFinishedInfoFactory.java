package app.injection;

import app.lessons.LessonsNotFinishedLauncher;

import com.coding.adventure.android.course.view.LessonsNotFinishedInfoActivity;

import di.InstanceFactory;
import di.ProvisionChecks;

import inject.InstanceProvider;

/**
 * Supplies the LessonsNotFinishedLauncher that the module builds from the current
 * LessonsNotFinishedInfoActivity.
 */
public final class LessonsNotFinishedInfoFactory implements InstanceFactory<LessonsNotFinishedLauncher> {
    private final LessonsNotFinishedModule module;

    private final InstanceProvider<LessonsNotFinishedInfoActivity> activityProvider;

    public LessonsNotFinishedInfoFactory(
            LessonsNotFinishedModule module,
            InstanceProvider<LessonsNotFinishedInfoActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public LessonsNotFinishedLauncher get() {
        // The activity is fetched from its provider on every get, so each call asks the module
        // again with the current activity.
        return provideLessonsNotFinishedInfo(module, activityProvider.get());
    }

    public static LessonsNotFinishedInfoFactory create(
            LessonsNotFinishedModule module,
            InstanceProvider<LessonsNotFinishedInfoActivity> activityProvider) {
        return new LessonsNotFinishedInfoFactory(module, activityProvider);
    }

    public static LessonsNotFinishedLauncher provideLessonsNotFinishedInfo(
            LessonsNotFinishedModule instance,
            LessonsNotFinishedInfoActivity activity) {
        // The module's result passes through requireProvided before it is handed out.
        return ProvisionChecks.requireProvided(instance.provideLessonsNotFinishedArgs(activity));
    }
}
