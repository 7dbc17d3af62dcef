package app.resources;

import com.coding.adventure.android.R;

/**
 * View ids of the exercise screen. checkButton is the undo button and retryButton the redo button
 * (the fragment wires them to undo() and redo()); exerciseDoneButton checks the answer.
 */
public final class BindingIds {
	public static final int answersLayout = R.id.exercise_answers;
	public static final int placeholdersLayout = R.id.exercise_placeholders;
	public static final int infoView = R.id.exercise_info;
	public static final int exerciseDoneButton = R.id.exercise_check_button;
	public static final int checkButton = R.id.exercise_undo_button;
	public static final int retryButton = R.id.exercise_redo_button;

	private BindingIds() {
	}
}
