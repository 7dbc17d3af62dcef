/*
 * Single shared unlocked state, the only one that CourseStateHolder.isActive reports as inactive.
 */
package app.course;

public final class UnlockedState extends CourseState {
    public final static UnlockedState INSTANCE = new UnlockedState();

    private UnlockedState() {
        super(null);

    }
}
