package app.resources;

import com.coding.adventure.android.R;

/**
 * View ids of the exercise screen. The fragment wires undoButton and redoButton to undo() and
 * redo(); exerciseDoneButton checks the answer.
 */
public final class BindingIds {
	public static final int answersLayout = R.id.exercise_answers;
	public static final int placeholdersLayout = R.id.exercise_placeholders;
	public static final int infoView = R.id.exercise_info;
	public static final int exerciseDoneButton = R.id.exercise_check_button;
	public static final int undoButton = R.id.exercise_undo_button;
	public static final int redoButton = R.id.exercise_redo_button;

	private BindingIds() {
	}
}
