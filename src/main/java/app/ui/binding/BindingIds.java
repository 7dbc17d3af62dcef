package app.ui.binding;

import com.coding.adventure.android.R;

/** View ids of the exam screen. */
public final class BindingIds {
    public static final int exam_choices = R.id.exam_choices;
    public static final int exam_info = R.id.exam_info;

    private BindingIds() {
    }
}
