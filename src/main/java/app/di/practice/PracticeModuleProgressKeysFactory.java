/*
 * Derives LessonIds on demand. get() resolves PracticeIds from its provider, and the static proxy
 * has the module build LessonIds from them, throwing NullPointerException on a null result.
 */
package app.di.practice;

import app.course.LessonIds;
import app.course.PracticeIds;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PracticeModuleProgressKeysFactory implements Factory<LessonIds> {
  private final PracticeModule module;

  private final Provider<PracticeIds> practiceIdsProvider;

  public PracticeModuleProgressKeysFactory(PracticeModule module,
      Provider<PracticeIds> practiceIdsProvider) {
    this.module = module;
    this.practiceIdsProvider = practiceIdsProvider;
  }

  @Override
  public LessonIds get() {
    // For PracticeIds with course "c1" and practice "p7", the result is LessonIds("c1", "p7"),
    // with the practice id in the lesson slot.
    return proxyProvideProgressKeys(module, practiceIdsProvider.get());
  }

  public static PracticeModuleProgressKeysFactory create(PracticeModule module,
      Provider<PracticeIds> practiceIdsProvider) {
    return new PracticeModuleProgressKeysFactory(module, practiceIdsProvider);
  }

  public static LessonIds proxyProvideProgressKeys(PracticeModule instance,
      PracticeIds practiceIds) {
    return Preconditions.checkNotNull(instance.provideProgressKeys(practiceIds), "Cannot return null from a non-@Nullable @Provides method");
  }
}
