/*
 * Builds the Intent that opens CourseActivity with the course id stored under the course_id_key
 * extra. Companion.fromIntent rebuilds a launcher from such an Intent by reading that same key
 * with getRequiredStringExtra, so the two sides must agree on the key. launch passes this provider
 * to the IntentProvider default launcher.
 */
package app.lessons;

import android.content.Context;
import android.content.Intent;

import app.events.IntentProvider;

import com.coding.adventure.android.course.view.CourseActivity;

import support.IntentExtrasKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launcher for opening CourseActivity
 */

public final class CourseIntentLauncher implements IntentProvider {

    private final String courseId;
    public CourseIntentLauncher(String courseId){
        this.courseId = courseId;
    }

    @Override
    public Intent createIntent(Context activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intent intent = new Intent(activity, CourseActivity.class);
    intent.putExtra("course_id_key", courseId);
    return intent;
    }

    public String getCourseId() { return courseId; }

    public void launch(Context context) {
        IntentProvider.Defaults.launch(this, context);
    }

    public static final Companion Companion = new Companion(null);
    public  final static class Companion {
        private Companion() {}

        /**
         * The extra is read with getRequiredStringExtra, so a missing id is dealt with there and
         * not here.
         */
        public final CourseIntentLauncher fromIntent(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            String courseId = IntentExtrasKt.getRequiredStringExtra(intent, "course_id_key");
            return new CourseIntentLauncher(courseId);
        }

        /**
         * Marker constructor, used only to create the static Companion instance.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
