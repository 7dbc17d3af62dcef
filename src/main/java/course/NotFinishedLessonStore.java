/*
 * Stores one boolean flag: whether the not-finished info is hidden.
 */
package course;

public interface NotFinishedLessonStore {
    void setNotFinishedInfoHidden(boolean value);
    boolean isNotFinishedInfoHidden();
}
