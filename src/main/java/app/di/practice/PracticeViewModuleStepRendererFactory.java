/*
 * Exposes PracticeViewModule.provideStepRenderer as a Factory of StepRenderer, with a static proxy
 * that throws NullPointerException on a null result.
 */
package app.di.practice;

import app.practice.render.StepRenderer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeViewModuleStepRendererFactory implements Factory<StepRenderer> {
  private final PracticeViewModule module;

  public PracticeViewModuleStepRendererFactory(PracticeViewModule module) {
    this.module = module;
  }

  @Override
  public StepRenderer get() {
    // Nothing needs to be resolved first, so each call returns a new StepRendererImpl straight
    // away.
    return proxyProvideStepRenderer(module);
  }

  public static PracticeViewModuleStepRendererFactory create(PracticeViewModule module) {
    return new PracticeViewModuleStepRendererFactory(module);
  }

  public static StepRenderer proxyProvideStepRenderer(PracticeViewModule instance) {
    return Preconditions.checkNotNull(instance.provideStepRenderer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
