package app.practice.render;

/**
 * The StepRenderer that PracticeViewModule binds.
 */
public final class StepRendererImpl implements StepRenderer {
}
