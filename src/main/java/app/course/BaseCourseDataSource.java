/*
 * Shared loading path for asset-backed course sources. A subclass supplies the raw stream, and
 * this class resolves the asset path and parses the stream as JSON into a Course with Gson.
 */
package app.course;

import android.content.res.AssetManager;

import app.events.RequestData;

import com.coding.adventure.android.model.Course;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import course.CourseSource;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import support.CourseAssetsKt;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCourseDataSource implements CourseSource {

  private final AssetManager assetManager;
  private final Gson gson;

  public BaseCourseDataSource(AssetManager assetManager, Gson gson) {

    Intrinsics.checkNotNullParameter(assetManager,"assetManager");
    Intrinsics.checkNotNullParameter(gson,"gson");

    this.assetManager = assetManager;
    this.gson = gson;
  }

  public Single<Course> loadCourse(RequestData courseQueryData) {
      Intrinsics.checkNotNullParameter(courseQueryData,"courseQueryData");

    // Single.just takes a value that is already computed, so the file is opened and parsed when
    // loadCourse is called, not on subscription. Read or parse errors are therefore thrown from
    // this method instead of reaching the Single as onError.
    Single<Course> single = Single.just(
        gson.fromJson(
            new InputStreamReader(openStream(courseQueryData), StandardCharsets.UTF_8),
            new CourseType().getType()
        )
    );

    Intrinsics.checkNotNullExpressionValue(single,"just(\n            gson.f…e\n            )\n        )");

    return single;
  }




  protected abstract InputStream openStream(RequestData requestData);


  protected final String getAssetPath(RequestData requestData){
      Intrinsics.checkNotNullParameter(requestData,"requestData");

      return CourseAssetsKt.resolvePath(assetManager, requestData, "getCourse");
  }

  /**
   * Captures Course as a Type for Gson's fromJson.
   */
  private static class CourseType extends TypeToken<Course> {

  }

    public final AssetManager getAssetManager() {
        return assetManager;
    }
}
