/*
 * Course source for the REMOTE repository type; it holds no state and loads nothing.
 */
package app.course;

import app.events.RequestData;

import com.coding.adventure.android.model.Course;

import course.CourseSource;

import io.reactivex.Single;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCourseDataSource  implements CourseSource {

  /**
   * Always throws NotImplementedError after the null check; no course is loaded.
   */
  public Single<Course> loadCourse(final RequestData requestData) {
      Intrinsics.checkNotNullParameter(requestData,"requestData");

      // Thrown directly from loadCourse, so callers get an exception instead of a Single that
      // signals an error.
      throw new NotImplementedError("An operation is not implemented: " + "not implemented");
  }
}
