package app.practice.render;

/**
 * Bound by PracticeViewModule; nothing in the app consumes it.
 */
public interface StepRenderer {
}
