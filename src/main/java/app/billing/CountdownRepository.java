/*
 * Reactive access to the countdowns of a course. The two observe methods pair their countdown
 * lists with an integer or a boolean. Starting, cancelling and saving progress return Completables
 * that finish when the change is done.
 */
package app.billing;

import java.util.List;

import app.course.CourseProgress;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Pair;

/**
 * The free-access countdowns of a course's premium items.
 */
public interface CountdownRepository {
    Single<Pair<Integer, List<CountdownItem>>> observeCountdown(String courseId);

    Completable cancelCountdown(String courseId);

    Completable startCountdown(String courseId, String courseItemId);

    Completable saveCountdownProgress(String courseId, String courseItemId, CourseProgress courseProgress);

    Observable<Pair<Boolean, List<CountdownItem>>> observeCountdowns();
}
