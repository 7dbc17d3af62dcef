package course;

import app.events.RequestData;

import com.coding.adventure.android.model.Course;

import pc.i_2;

/**
 * Supplies a course for request data carrying an id and language code.
 */
public interface CourseSource {

    i_2<Course> loadCourse(RequestData requestData);
}
