/*
 * Supplies EngagementPushManager instances by resolving Application, WorkManager and
 * timestamp-store providers and handing the values to EngagementModule. get() goes through the
 * static provideInstance, which also serves callers that already hold the three values, and which
 * rejects a null result.
 */
package app.engagement.di;

import android.app.Application;

import androidx.work.WorkManager;

import app.engagement.EngagementPushTimestampStore;
import app.engagement.push.EngagementPushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngagementPushManagerFactory
    implements Factory<EngagementPushManager> {
  private final EngagementModule module;

  private final Provider<Application> application;

  private final Provider<WorkManager> workManager;

  private final Provider<EngagementPushTimestampStore> timestampRepository;

  public EngagementPushManagerFactory(EngagementModule module, Provider<Application> application,
      Provider<WorkManager> workManager, Provider<EngagementPushTimestampStore> timestampRepository) {

    this.module = module;

    this.application = application;

    this.workManager = workManager;

    this.timestampRepository = timestampRepository;
  }

  @Override
  public EngagementPushManager get() {

    // All three providers are resolved in this order on every call. The module constructs a new
    // manager each time, so this class shares no managers.
    return EngagementPushManagerFactory.provideInstance(module, application.get(),
        workManager.get(), timestampRepository.get());
  }

  public static EngagementPushManagerFactory create(EngagementModule module,
      Provider<Application> application, Provider<WorkManager> workManager,
      Provider<EngagementPushTimestampStore> timestampRepository) {

    return new EngagementPushManagerFactory(module, application, workManager, timestampRepository);
  }

  public static EngagementPushManager provideInstance(EngagementModule module,
      Application application, WorkManager workManager,
      EngagementPushTimestampStore timestampRepository) {

    // NullPointerException is thrown if the module returns null, which the shown module never
    // does.
    return Preconditions.checkNotNull(module.provideEngagementPushManager(application, workManager,
        timestampRepository));
  }
}
