/*
 * Builds the engagement push pieces: a push manager on top of WorkManager and a timestamp store, a
 * timestamp store backed by SharedPreferences and Gson, and default push intervals.
 */
package app.engagement.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;

import app.engagement.DefaultPushIntervals;
import app.engagement.EngagementPushTimestampStore;
import app.engagement.PushIntervals;
import app.engagement.SharedPrefsPushTimestampStore;
import app.engagement.push.EngagementPushManager;

import com.google.gson.Gson;

public final class EngagementModule {

  @NonNull
  public EngagementPushManager provideEngagementPushManager(@NonNull Application application,
      @NonNull WorkManager workManager,
      @NonNull EngagementPushTimestampStore engagementPushTimestampRepository) {

    // The manager receives the store as the EngagementPushTimestampStore interface, so any
    // implementation can be supplied, not only the SharedPreferences one.
    return new EngagementPushManager(application, workManager, engagementPushTimestampRepository);
  }

  @NonNull
  public PushIntervals providePushPolicy() {
    return new DefaultPushIntervals();
  }

  @NonNull
  public EngagementPushTimestampStore provideTimestampRepository(
      @NonNull SharedPreferences sharedPreferences, @NonNull Gson gson) {

    return new SharedPrefsPushTimestampStore(sharedPreferences, gson);
  }
}
