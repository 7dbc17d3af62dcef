package app.lesson.event;

/**
 * Sent when a step of a lesson or practice is done; each one moves the player to the next step.
 */
public enum LessonEvent {
    THEORY,
    EXERCISE,
    EXAM
}
