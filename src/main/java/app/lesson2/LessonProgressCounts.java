package app.lesson2;

/**
 * Provides counts for the progress of lessons.
 */
public interface LessonProgressCounts {

    /**
     * Get the count of completed lessons.
     */
    int getCompletedCount();

    /**
     * Get the total count of steps.
     */
    int getStepCount();
}
