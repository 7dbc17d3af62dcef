/*
 * Supplies WorkManager to the graph: get() reads the Application from its Provider, and
 * AppModule.provideWorkManager returns WorkManager.getInstance for its application context.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.work.WorkManager;

public final class WorkManagerFactory implements Factory<WorkManager> {
  private final AppModule module;

  private final Provider<Application> application;

  public WorkManagerFactory(AppModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public WorkManager get() {
    return proxyProvideWorkManager(module, application.get());
  }

  public static WorkManagerFactory create(AppModule module, Provider<Application> application) {
    return new WorkManagerFactory(module, application);
  }

  public static WorkManager proxyProvideWorkManager(AppModule instance, Application application) {
    // A null WorkManager from the module fails here with an exception rather than later in a
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(application));
  }
}
