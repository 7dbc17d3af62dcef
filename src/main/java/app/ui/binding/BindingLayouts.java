/*
 * Gives the two exam-screen layout ids their own names, copied from R.layout.
 */
package app.ui.binding;

import com.coding.adventure.android.R;

/** Layouts of the exam screen. */
public final class BindingLayouts {
    public static final int fragment_exam = R.layout.fragment_exam;
    public static final int exam_choice_button = R.layout.exam_choice_button;

    private BindingLayouts() {
    }
}
