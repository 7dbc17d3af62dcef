/*
 * Round-trips a course id and a practice id through an Intent for LessonsNotFinishedInfoActivity.
 * createIntent stores them under course_id_key and practice_id_key, and Companion.fromIntent reads
 * both back with getRequiredStringExtra to build a launcher with the same ids. Renaming a key on
 * only one side breaks that round trip.
 */
package app.lessons;

import android.content.Context;
import android.content.Intent;

import app.events.IntentProvider;

import com.coding.adventure.android.course.view.LessonsNotFinishedInfoActivity;

import support.IntentExtrasKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launcher for LessonsNotFinishedInfo activity
 */
public final class LessonsNotFinishedLauncher implements IntentProvider {

   private final String courseId;
   private final String practiceId;

   /**
    * Both ids must be non-null; the checks throw before any field is set.
    */
   public LessonsNotFinishedLauncher(String courseId, String practiceId){
       Intrinsics.checkNotNullParameter(courseId,"courseId");
       Intrinsics.checkNotNullParameter(practiceId,"practiceId");
       this.courseId = courseId;
       this.practiceId = practiceId;
   }

    @Override
    public Intent createIntent(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, LessonsNotFinishedInfoActivity.class);
        intent.putExtra("course_id_key", courseId);
        intent.putExtra("practice_id_key", practiceId);
        return intent;
    }

    public String getCourseId() { return courseId; }
    public String getPracticeId() { return practiceId; }

    /**
     * Delegates to the IntentProvider default, which receives this launcher as the provider.
     */
    public void launch(Context context) {
        IntentProvider.Defaults.launch(this, context);
    }

    public static final Companion Companion = new Companion(null);
    public  final static class Companion {
        private Companion() {}

        public  final LessonsNotFinishedLauncher fromIntent(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            String courseId = IntentExtrasKt.getRequiredStringExtra(intent, "course_id_key");
            // Both extras are required; the practice id is read only after the course id succeeds.
            String practiceId = IntentExtrasKt.getRequiredStringExtra(intent, "practice_id_key");
            return new LessonsNotFinishedLauncher(courseId, practiceId);
        }

        /**
         * Marker constructor, used only to create the static Companion instance.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
