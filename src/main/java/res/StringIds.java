/*
 * String resource ids for the lessons page: five numbered level titles with a default one, the
 * lesson duration, the app share text, and the feedback subject and text.
 */
package res;

import com.coding.adventure.android.R;

/**
 * Strings of the lessons page.
 */
public final class StringIds {
    public static final int levelTitle1 = R.string.level_title_1;
    public static final int levelTitle2 = R.string.level_title_2;
    public static final int levelTitle3 = R.string.level_title_3;
    public static final int levelTitle4 = R.string.level_title_4;
    public static final int levelTitle5 = R.string.level_title_5;
    public static final int levelTitleDefault = R.string.level_title_default;
    public static final int lessonDuration = R.string.lesson_duration;
    public static final int shareAppContentText = R.string.share_app_content_text;
    public static final int feedbackSubject = R.string.feedback_subject;
    public static final int feedbackText = R.string.feedback_text;

    private StringIds() {
    }
}
