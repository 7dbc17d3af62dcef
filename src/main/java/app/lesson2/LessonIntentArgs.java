package app.lesson2;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.coding.adventure.android.lesson.view.LessonActivity;

import app.events.IntentProvider;
import support.IntentExtrasKt;

/**
 * An {@link IntentProvider} that allows launching of a {@link LessonActivity}
 * with {@code courseId} and {@code lessonId} arguments.
 */
public final class LessonIntentArgs implements IntentProvider {

    public static final class Companion {

        /**
         * Reads the same two keys createIntent writes; changing a key string in only one place
         * breaks the round trip.
         */
        public final LessonIntentArgs fromIntent(@NonNull final Intent intent) {
            return new LessonIntentArgs(
                    IntentExtrasKt.getRequiredStringExtra(intent, "course_id_key"),
                    IntentExtrasKt.getRequiredStringExtra(intent, "lesson_id_key")
            );
        }

        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {

        }

    }

    @Override
    @NonNull
    public Intent createIntent(@NonNull final Context context) {
        final Intent intent = new Intent(context, LessonActivity.class);
        // Extras are written from the getters, so fromIntent on this intent rebuilds equal
        // courseId and lessonId values.
        intent.putExtra("course_id_key", getCourseId());
        intent.putExtra("lesson_id_key", getLessonId());
        return intent;
    }

    @NonNull
    private final String courseId;

    @NonNull
    private final String lessonId;

    /**
     * Creates a new instance of {@link LessonIntentArgs}.
     *
     * @param courseId the id of the course.
     * @param lessonId the id of the lesson.
     */
    public LessonIntentArgs(@NonNull String courseId, @NonNull String lessonId) {
        this.courseId = courseId;
        this.lessonId = lessonId;
    }

    @NonNull
    public final String getCourseId() {
        return this.courseId;
    }

    @NonNull
    public final String getLessonId() {
        return this.lessonId;
    }

    // Delegates to the interface's default implementation.
    public void launch(@NonNull final Context context) {
        IntentProvider.Defaults.launch(this, context);
    }

    public static final Companion Companion = new Companion();

}
