package app.course;

import android.content.res.AssetManager;

import app.events.RequestData;

import com.coding.adventure.android.model.Course;

import course.CourseSource;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import ob.f_2;

import support.CourseAssetsKt;

import ub.a_2;

import wd.q_2;

public abstract class BaseCourseDataSource implements CourseSource {

  private final AssetManager assetManager;
  private final f_2 gson;

  public BaseCourseDataSource(AssetManager assetManager, f_2 gson) {

    q_2.e(assetManager,"assetManager");
    q_2.e(gson,"gson");

    this.assetManager = assetManager;
    this.gson = gson;
  }

  /**
   * The stream is opened and parsed while this method runs, before anything is returned, so
   * failures throw from here.
   */
  public pc.i_2<Course> loadCourse(RequestData courseQueryData) {
      q_2.e(courseQueryData,"courseQueryData");

    // Input is read as UTF-8 whatever the device default charset is.
    pc.i_2<Course> single = pc.i_2.f(
        gson.g(
            new InputStreamReader(openStream(courseQueryData), StandardCharsets.UTF_8),
            new CourseListType().e()
        )
    );

    q_2.d(single,"just(\n            gson.f…e\n            )\n        )");

    return single;
  }




  protected abstract InputStream openStream(RequestData requestData);


  protected final String getAssetPath(RequestData requestData){
      q_2.e(requestData,"requestData");

      // Subclasses open their stream from this path.
      return CourseAssetsKt.resolvePath(assetManager, requestData, "getCourse");
  }

  private static class CourseListType extends a_2<Course> {

  }

    public final AssetManager getAssetManager() {
        return assetManager;
    }
}
