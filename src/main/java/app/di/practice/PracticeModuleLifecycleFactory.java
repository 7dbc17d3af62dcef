/*
 * Supplies the PracticeActivity's Lifecycle through the Factory interface. get() takes the
 * activity from its provider, and the static proxy returns that activity's getLifecycle() after a
 * null check that throws NullPointerException.
 */
package app.di.practice;

import androidx.lifecycle.Lifecycle;
import com.coding.adventure.android.practice.view.PracticeActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PracticeModuleLifecycleFactory implements Factory<Lifecycle> {
  private final PracticeModule module;

  private final Provider<PracticeActivity> activityProvider;

  public PracticeModuleLifecycleFactory(PracticeModule module,
      Provider<PracticeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Lifecycle get() {
    // This is the activity's own Lifecycle, so observers added to it follow that activity's states
    // and not those of a separate owner.
    return proxyProvideLifecycle(module, activityProvider.get());
  }

  public static PracticeModuleLifecycleFactory create(PracticeModule module,
      Provider<PracticeActivity> activityProvider) {
    return new PracticeModuleLifecycleFactory(module, activityProvider);
  }

  public static Lifecycle proxyProvideLifecycle(PracticeModule instance,
      PracticeActivity practiceActivity) {
    return Preconditions.checkNotNull(instance.provideLifecycle(practiceActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
