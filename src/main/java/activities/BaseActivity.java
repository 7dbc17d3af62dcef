package activities;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the course screens: an AppCompat activity whose fields dagger-android injects in
 * onCreate, before the screen's own setup runs.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {
}
