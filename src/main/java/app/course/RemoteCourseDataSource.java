package app.course;

import app.events.RequestData;

import com.coding.adventure.android.model.Course;

import course.CourseSource;

import kd.r_2;

import wd.q_2;

public final class RemoteCourseDataSource  implements CourseSource {

  /**
   * Always throws r_2 after the null check; no course is loaded.
   */
  public pc.i_2<Course> loadCourse(final RequestData requestData) {
      q_2.e(requestData,"requestData");

      String message = "An operation is not implemented: " + "not implemented";
      throw new r_2(message);
  }
}
