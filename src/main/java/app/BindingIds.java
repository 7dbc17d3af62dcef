package app;

import com.coding.adventure.android.R;

/**
 * View ids that the lesson bindings find without a binding tag.
 */
public final class BindingIds {
    public static final int APP_BAR = R.id.lesson_app_bar;
    public static final int STEP_VIEW = R.id.lesson_step_view;
    public static final int FRAME = R.id.lesson_frame;
    public static final int LINEAR_LAYOUT = R.id.exam_choices;
    public static final int FLEX_LAYOUT = R.id.exercise_placeholders;
    public static final int FLEX_LAYOUT_SECOND = R.id.exercise_answers;

    private BindingIds() {
    }
}
