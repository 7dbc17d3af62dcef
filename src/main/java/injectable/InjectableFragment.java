package injectable;

import dagger.android.support.DaggerFragment;

/**
 * Base of the step screens (theory, exercise, exam): injected by dagger-android when attached,
 * through the injector of the activity that hosts it (lesson or practice).
 */
public abstract class InjectableFragment extends DaggerFragment {
}
