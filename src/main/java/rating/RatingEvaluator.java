/*
 * Contract for deciding, given an activity, whether a rating prompt was triggered.
 */
package rating;

import android.app.Activity;

public interface RatingEvaluator {
    RatingEvent evaluate(Activity activity);
}
