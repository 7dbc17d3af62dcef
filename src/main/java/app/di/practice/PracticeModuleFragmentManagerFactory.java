/*
 * Supplies the practice activity's FragmentManager through the Factory interface. get() resolves
 * the activity from its provider, and the static proxy asks the module for that activity's support
 * fragment manager, throwing NullPointerException if none comes back.
 */
package app.di.practice;

import androidx.fragment.app.FragmentManager;
import com.coding.adventure.android.practice.view.PracticeActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PracticeModuleFragmentManagerFactory implements Factory<FragmentManager> {
  private final PracticeModule module;

  private final Provider<PracticeActivity> activityProvider;

  public PracticeModuleFragmentManagerFactory(PracticeModule module,
      Provider<PracticeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is looked up here rather than in the constructor, so the factory can be created
    // before any activity instance is available.
    return proxyProvideFragmentManager(module, activityProvider.get());
  }

  public static PracticeModuleFragmentManagerFactory create(PracticeModule module,
      Provider<PracticeActivity> activityProvider) {
    return new PracticeModuleFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager proxyProvideFragmentManager(PracticeModule instance,
      PracticeActivity practiceActivity) {
    return Preconditions.checkNotNull(instance.provideFragmentManager(practiceActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
