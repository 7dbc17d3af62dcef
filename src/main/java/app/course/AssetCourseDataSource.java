/*
 * Course source that opens the course file straight from the app's assets, at the path the base
 * class builds, with no decoding step.
 */
package app.course;

import android.content.res.AssetManager;

import app.events.RequestData;

import java.io.InputStream;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class AssetCourseDataSource extends BaseCourseDataSource {



  public AssetCourseDataSource(AssetManager assetManager, Gson gson) {
    super(assetManager, gson);
      // These checks run after super has already checked the same arguments.
      Intrinsics.checkNotNullParameter(assetManager,"assetManager");
      Intrinsics.checkNotNullParameter(gson,"gson");


  }

  @Override
  protected InputStream openStream(final RequestData requestData) {
      try {
          Intrinsics.checkNotNullParameter(requestData,"requestData");

          // Any IOException from AssetManager.open, for example for a missing file, is rethrown
          // unchanged through sneakyThrow.
          InputStream open = this.getAssetManager().open(this.getAssetPath(requestData));
          Intrinsics.checkNotNullExpressionValue(open,"assetManager.open(getCourseAssetPath(requestData))");
          return open;
      } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
      }
  }

  // Rethrows any throwable unchecked, so an IOException passes without a throws clause.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
