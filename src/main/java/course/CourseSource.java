/*
 * Loads a single course for the given request data as a one-value Single.
 */
package course;

import app.events.RequestData;

import com.coding.adventure.android.model.Course;

import io.reactivex.Single;

public interface CourseSource {

    Single<Course> loadCourse(RequestData requestData);
}
