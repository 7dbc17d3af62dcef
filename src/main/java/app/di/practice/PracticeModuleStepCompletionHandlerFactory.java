/*
 * Exposes PracticeModule.provideStepCompletionHandler as a Factory of LessonSettings, with a
 * static proxy that throws NullPointerException on a null result.
 */
package app.di.practice;

import app.settings.LessonSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeModuleStepCompletionHandlerFactory implements Factory<LessonSettings> {
  private final PracticeModule module;

  public PracticeModuleStepCompletionHandlerFactory(PracticeModule module) {
    this.module = module;
  }

  @Override
  public LessonSettings get() {
    // Each call makes a new LessonSettings, but all of them hold the same
    // StepCompletionAction.INSTANCE.
    return proxyProvideStepCompletionHandler(module);
  }

  public static PracticeModuleStepCompletionHandlerFactory create(PracticeModule module) {
    return new PracticeModuleStepCompletionHandlerFactory(module);
  }

  public static LessonSettings proxyProvideStepCompletionHandler(PracticeModule instance) {
    return Preconditions.checkNotNull(instance.provideStepCompletionHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
