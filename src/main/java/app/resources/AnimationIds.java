package app.resources;

import com.coding.adventure.android.R;

/** Animations of the exercise screen. */
public final class AnimationIds {
	public static final int exerciseSolved = R.anim.exercise_solved;

	private AnimationIds() {
	}
}
