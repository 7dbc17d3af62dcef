/*
 * Tracks which activity is resumed, through lifecycle callbacks registered in the constructor, and
 * runs callers' actions against it. runWithActivity invokes an action at once if an activity is
 * resumed; otherwise it parks the action. onActivityResumed records the activity and runs the
 * parked action. onActivityPaused clears the record, so calls made between a pause and the next
 * resume wait.
 */
package app.navigation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements ActivityRunner, Application.ActivityLifecycleCallbacks {

    /**
     * Holds at most one deferred action. A second call while no activity is resumed overwrites the
     * first, which then never runs.
     */
    private Function1<? super Activity, Unit> pendingAction = InitialNoOpAction.INSTANCE;
    private Activity currentActivity;

    public ActivityTracker(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        application.registerActivityLifecycleCallbacks(this);
    }

    private final void runPending(Activity activity) {
        pendingAction.invoke(activity);
        // Resetting to a no-op makes the parked action run once, on the first resume after it was
        // stored, not on every later resume.
        pendingAction = ResetNoOpAction.INSTANCE;
    }

    @Override
    public void runWithActivity(Function1<? super Activity, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");

        Activity activity = currentActivity;
        if (activity != null) {
            Intrinsics.checkNotNull(activity);
            action.invoke(activity);
        } else {
            // No resumed activity: keep the action until the next one resumes.
            pendingAction = action;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "act");
        currentActivity = activity;
        runPending(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "act");
        // Only the recorded activity clears the record. If another activity resumed before this
        // one's pause arrived, that newer record is kept.
        if (Intrinsics.areEqual(currentActivity, activity)) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "act");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "act");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "act");
        Intrinsics.checkNotNullParameter(outState, "p1");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "act");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "act");
    }
}
