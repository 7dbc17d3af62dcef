package app.lesson2;

/**
 * Provides the texts of the wrong-answer feedback of the step screens.
 */
public interface LessonProgressCounts {

    /**
     * Get the string resource id of the feedback message.
     */
    int getErrorMessageRes();

    /**
     * Get the string resource id of the feedback title.
     */
    int getErrorTitleRes();
}
