/*
 * Single shared idle state, which CourseStateHolder counts as terminal.
 */
package app.course;

public final class IdleState extends CourseState {

    public final static IdleState INSTANCE = new IdleState();

    private IdleState() {
        super(null);

    }
}
