package app.resources;

import com.coding.adventure.android.R;

/** Layouts of the exercise screen. */
public final class LayoutIds {
	public static final int exerciseFragment = R.layout.fragment_exercise;

	private LayoutIds() {
	}
}
