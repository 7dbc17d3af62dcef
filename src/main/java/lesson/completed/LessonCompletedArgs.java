/*
 * Carries a completed lesson's ids and messages into LessonSuccessActivity and back out.
 * createIntent writes four extras under the private keys, and Companion.fromIntent reads the same
 * keys to rebuild the object on the receiving side, so the two must change together.
 * PracticeNavigatorImpl uses this class as well, putting the practice id where the lesson id goes.
 */
package lesson.completed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coding.adventure.android.lesson.view.success.LessonSuccessActivity;

import app.events.IntentProvider;
import support.IntentExtrasKt;

/**
 * An {@link IntentProvider} that opens the {@link LessonSuccessActivity} of a completed lesson
 * with its success message and, when the lesson has one, its share message.
 */
public final class LessonCompletedArgs implements IntentProvider {
    /**
     * The keys are private, so only createIntent and fromIntent have to agree on them; renaming
     * one changes both sides at once.
     */
    private static final String COURSE_ID_KEY = "course_id_key";
    private static final String LESSON_ID_KEY = "lesson_id_key";
    private static final String SUCCESS_MESSAGE_KEY = "success_message_key";
    private static final String SHARE_MESSAGE_KEY = "share_message_key";

    public static final Companion Companion = new Companion();

    private final String courseId;
    private final String lessonId;
    private final String successMessage;
    /**
     * A null is put into the intent as it is, and fromIntent reads it with getStringExtra, which
     * yields null when the extra is absent or null.
     */
    @Nullable
    private final String shareMessage;

    public LessonCompletedArgs(@NonNull String courseId, @NonNull String lessonId,
                               @NonNull String successMessage, @Nullable String shareMessage) {
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.successMessage = successMessage;
        this.shareMessage = shareMessage;
    }

    @Override
    @NonNull
    public Intent createIntent(@NonNull Context context) {
        Intent intent = new Intent(context, LessonSuccessActivity.class);
        intent.putExtra(COURSE_ID_KEY, courseId);
        intent.putExtra(LESSON_ID_KEY, lessonId);
        intent.putExtra(SUCCESS_MESSAGE_KEY, successMessage);
        intent.putExtra(SHARE_MESSAGE_KEY, shareMessage);
        return intent;
    }

    public void launch(@NonNull Context context) {
        IntentProvider.Defaults.launch(this, context);
    }

    @NonNull
    public String getSuccessMessage() {
        return successMessage;
    }

    @Nullable
    public String getShareMessage() {
        return shareMessage;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The three non-null values go through getRequiredStringExtra, while the share message
         * uses plain getStringExtra so that a missing one becomes null.
         */
        public LessonCompletedArgs fromIntent(@NonNull Intent intent) {
            return new LessonCompletedArgs(
                    IntentExtrasKt.getRequiredStringExtra(intent, COURSE_ID_KEY),
                    IntentExtrasKt.getRequiredStringExtra(intent, LESSON_ID_KEY),
                    IntentExtrasKt.getRequiredStringExtra(intent, SUCCESS_MESSAGE_KEY),
                    intent.getStringExtra(SHARE_MESSAGE_KEY));
        }
    }
}
