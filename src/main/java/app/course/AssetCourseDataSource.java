package app.course;

import android.content.res.AssetManager;

import app.events.RequestData;

import java.io.InputStream;

import ob.f_2;

import wd.q_2;

public final class AssetCourseDataSource extends BaseCourseDataSource {



  public AssetCourseDataSource(AssetManager assetManager, f_2 gson) {
    super(assetManager, gson);
      q_2.e(assetManager,"assetManager");
      q_2.e(gson,"gson");


  }

  @Override
  protected InputStream openStream(final RequestData requestData) {
      try {
          q_2.e(requestData,"requestData");

          // Opens the asset as stored, without decoding, unlike EncryptedCourseDataSource.
          InputStream open = this.getAssetManager().open(this.getAssetPath(requestData));
          q_2.d(open,"assetManager.open(getCourseAssetPath(requestData))");
          return open;
      } catch (Throwable thrown) {
          // A checked IOException is rethrown unchanged without a throws clause.
          throw sneakyThrow(thrown);
      }
  }

  // Rethrows any throwable unchecked, so an IOException passes without a throws clause.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
