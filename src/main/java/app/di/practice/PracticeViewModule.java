/*
 * Binds StepRenderer to a new StepRendererImpl each time provideStepRenderer is called.
 */
package app.di.practice;

import app.practice.render.StepRenderer;
import app.practice.render.StepRendererImpl;

public final class PracticeViewModule {

  public final StepRenderer provideStepRenderer() {
    return new StepRendererImpl();
  }
}
