package app.res.ids;

import com.coding.adventure.android.R;

/**
 * Layouts of the course screens.
 */
public final class LayoutIds2 {
    public static final int ACTIVITY_COURSE = R.layout.activity_course;
    public static final int ACTIVITY_COURSE_LESSONS_NOT_FINISHED = R.layout.activity_course_lessons_not_finished;
    public static final int FRAGMENT_LESSONS = R.layout.fragment_lessons;
    // The same layout: LessonsFragment inflates it under this name.
    public static final int courseList = R.layout.fragment_lessons;
    // Rows of the lessons list: a level of four lessons, and the result row.
    public static final int lessonItem = R.layout.item_lesson_level;
    public static final int resultItem = R.layout.item_lesson_result;
    // Content of LessonItemView.
    public static final int LESSON_ITEM = R.layout.view_lesson_item;

    private LayoutIds2() {
    }
}
