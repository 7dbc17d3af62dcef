/*
 * Contract for starting a course from a given activity.
 */
package app.splash;

import android.app.Activity;

public interface CourseLauncher {

    void launch(Activity activity);
}
