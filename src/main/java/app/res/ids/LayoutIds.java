package app.res.ids;

import com.coding.adventure.android.R;

/**
 * View ids of the course screens, their layouts and the practice row layouts.
 */
public final class LayoutIds {
    // Course screen (CourseActivity).
    public static final int BUBBLE_TAB_BAR = R.id.bubbleBar;
    public static final int DESCRIPTION_TEXT = R.id.nameText;
    public static final int EXIT_BUTTON = R.id.bubbleButton;
    public static final int VIEW_PAGER = R.id.viewPager;
    // Bubble ids of the tab bar's menu.
    public static final int TAB_LESSONS = R.id.tab_lessons;
    public static final int TAB_PRACTICE = R.id.tab_practice;

    // Lessons-not-finished screen.
    public static final int BACK_BUTTON = R.id.imageButton;

    // Practices page: its list.
    public static final int practicesList = R.id.practicesList;

    // Lessons page: its list and the level row.
    public static final int lessonsList = R.id.lessonsList;
    public static final int levelNumber = R.id.levelNumber;
    public static final int levelHeader = R.id.levelHeader;
    public static final int levelProgress = R.id.levelProgress;
    public static final int lessonItem1 = R.id.lessonItem1;
    public static final int lessonItem2 = R.id.lessonItem2;
    public static final int lessonItem3 = R.id.lessonItem3;
    public static final int lessonItem4 = R.id.lessonItem4;
    public static final int lessonStatus1 = R.id.lessonStatus1;
    public static final int lessonStatus2 = R.id.lessonStatus2;
    public static final int lessonStatus3 = R.id.lessonStatus3;
    public static final int lessonStatus4 = R.id.lessonStatus4;
    public static final int lessonIcon2 = R.id.lessonIcon2;
    public static final int lessonIcon3 = R.id.lessonIcon3;
    public static final int lessonIcon4 = R.id.lessonIcon4;
    // Result row.
    public static final int shareButton = R.id.shareButton;
    public static final int feedbackButton = R.id.feedbackButton;

    // LessonItemView.
    public static final int LESSON_ITEM_TITLE = R.id.lesson_item_title;
    public static final int LESSON_ITEM_DESCRIPTION = R.id.lesson_item_description;
    public static final int LESSON_ITEM_DURATION = R.id.lesson_item_duration;

    // StatusView.
    public static final int id_status_locked = R.id.id_status_locked;
    public static final int id_status_finished = R.id.id_status_finished;
    public static final int id_status_idle = R.id.id_status_idle;
    public static final int id_status_premium = R.id.id_status_premium;

    // Practice card and its label chip (layouts).
    public static final int practice_item = R.layout.practice_item;
    public static final int practice_label_chip = R.layout.practice_label_chip;

    // Layouts of the course screens.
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

    private LayoutIds() {
    }
}
