/*
 * Carries the course and practice ids needed to open PracticeActivity and converts them in both
 * directions. createIntent writes them as string extras under "course_id_key" and
 * "practice_id_key". Companion.fromIntent reads the same keys back into a new instance.
 * startActivity delegates to IntentProvider.Defaults.launch with this object.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import app.events.IntentProvider;

import com.coding.adventure.android.practice.view.PracticeActivity;

import support.IntentExtrasKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeLaunchArgs implements IntentProvider {
    private final String courseId;
    private final String practiceId;
    /**
     * Shared reader used as PracticeLaunchArgs.Companion.fromIntent. The argument passed to its
     * constructor is ignored.
     */
    public static final IntentReader Companion = new IntentReader(null);

    public PracticeLaunchArgs(String courseId, String practiceId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(practiceId, "practiceId");
        this.courseId = courseId;
        this.practiceId = practiceId;
    }

    @Override
    public Intent createIntent(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // These extra keys must match the ones read in fromIntent, or a round trip through an
        // Intent loses the ids.
        Intent intent = new Intent(activity, PracticeActivity.class);
        intent.putExtra("course_id_key", getCourseId());
        intent.putExtra("practice_id_key", getPracticeId());
        return intent;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getPracticeId() {
        return this.practiceId;
    }

    public void startActivity(Context context) {
        IntentProvider.Defaults.launch(this, context);
    }

    public static final class IntentReader {
        private IntentReader() {
        }

        public IntentReader(DefaultConstructorMarker marker) {
            this();
        }

        public final PracticeLaunchArgs fromIntent(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            // If getRequiredStringExtra returns null for either key, the constructor's null check
            // throws, so no instance is built with a null id.
            return new PracticeLaunchArgs(IntentExtrasKt.getRequiredStringExtra(intent, "course_id_key"), IntentExtrasKt.getRequiredStringExtra(intent, "practice_id_key"));
        }
    }
}
