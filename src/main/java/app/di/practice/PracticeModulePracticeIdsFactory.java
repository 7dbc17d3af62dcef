/*
 * Derives PracticeIds on demand. get() resolves PracticeLaunchArgs from its provider, and the
 * static proxy copies the course and practice ids into a new PracticeIds, throwing
 * NullPointerException if the module returns null.
 */
package app.di.practice;

import app.course.PracticeIds;
import app.practice.PracticeLaunchArgs;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PracticeModulePracticeIdsFactory implements Factory<PracticeIds> {
  private final PracticeModule module;

  private final Provider<PracticeLaunchArgs> argsProvider;

  public PracticeModulePracticeIdsFactory(PracticeModule module,
      Provider<PracticeLaunchArgs> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public PracticeIds get() {
    // The arguments are resolved on every call, so each PracticeIds is built from whatever
    // PracticeLaunchArgs the provider returns at that moment.
    return proxyProvidePracticeIds(module, argsProvider.get());
  }

  public static PracticeModulePracticeIdsFactory create(PracticeModule module,
      Provider<PracticeLaunchArgs> argsProvider) {
    return new PracticeModulePracticeIdsFactory(module, argsProvider);
  }

  public static PracticeIds proxyProvidePracticeIds(PracticeModule instance,
      PracticeLaunchArgs practiceActivityArgs) {
    return Preconditions.checkNotNull(instance.providePracticeIds(practiceActivityArgs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
