/*
 * Supplies PracticeLaunchArgs through the Factory interface. get() takes the current
 * PracticeActivity from its provider and passes it, with the module, to the static proxy. The
 * proxy reads the arguments from the activity's intent and throws NullPointerException if the
 * result is null.
 */
package app.di.practice;

import app.practice.PracticeLaunchArgs;
import com.coding.adventure.android.practice.view.PracticeActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PracticeModuleArgsFactory implements Factory<PracticeLaunchArgs> {
  private final PracticeModule module;

  private final Provider<PracticeActivity> activityProvider;

  public PracticeModuleArgsFactory(PracticeModule module,
      Provider<PracticeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PracticeLaunchArgs get() {
    // The activity is resolved again on every call, so the arguments are read from whatever intent
    // that activity holds at that moment.
    return proxyProvideArgs(module, activityProvider.get());
  }

  public static PracticeModuleArgsFactory create(PracticeModule module,
      Provider<PracticeActivity> activityProvider) {
    return new PracticeModuleArgsFactory(module, activityProvider);
  }

  public static PracticeLaunchArgs proxyProvideArgs(PracticeModule instance,
      PracticeActivity practiceActivity) {
    return Preconditions.checkNotNull(instance.provideArgs(practiceActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
