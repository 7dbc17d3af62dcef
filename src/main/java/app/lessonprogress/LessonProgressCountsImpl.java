package app.lessonprogress;

import com.coding.adventure.android.R;

import app.lesson2.LessonProgressCounts;

/**
 * The step screens read both values as string resource ids: getErrorTitleRes() is the title and
 * getErrorMessageRes() the message of the wrong-answer feedback.
 */
public final class LessonProgressCountsImpl implements LessonProgressCounts {
    @Override
    public int getErrorMessageRes() {
        return R.string.lesson_feedback_message;
    }

    @Override
    public int getErrorTitleRes() {
        return R.string.lesson_feedback_title;
    }
}
