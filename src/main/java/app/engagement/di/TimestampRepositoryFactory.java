/*
 * Supplies the engagement timestamp store by resolving SharedPreferences and Gson providers and
 * passing both to EngagementModule.provideTimestampRepository.
 */
package app.engagement.di;

import android.content.SharedPreferences;

import app.engagement.EngagementPushTimestampStore;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimestampRepositoryFactory
    implements Factory<EngagementPushTimestampStore> {
  private final EngagementModule module;

  private final Provider<SharedPreferences> preferences;

  private final Provider<Gson> gson;

  public TimestampRepositoryFactory(EngagementModule module,
      Provider<SharedPreferences> preferences, Provider<Gson> gson) {

    this.module = module;

    this.preferences = preferences;

    this.gson = gson;
  }

  @Override
  public EngagementPushTimestampStore get() {

    // Both providers are queried on each call, so every call builds a new
    // SharedPrefsPushTimestampStore over whatever preferences and Gson objects they return.
    return TimestampRepositoryFactory.provideInstance(module, preferences.get(), gson.get());
  }

  public static TimestampRepositoryFactory create(EngagementModule module,
      Provider<SharedPreferences> preferences, Provider<Gson> gson) {

    return new TimestampRepositoryFactory(module, preferences, gson);
  }

  public static EngagementPushTimestampStore provideInstance(
      EngagementModule module, SharedPreferences preferences, Gson gson) {

    // Rejects a null store with NullPointerException, so get() never hands out null.
    return Preconditions.checkNotNull(module.provideTimestampRepository(preferences,
        gson));
  }
}
