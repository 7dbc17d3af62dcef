/*
 * Single shared completed state. CourseStateHolder treats it as terminal, like IdleState.
 */
package app.course;

public final class CompletedState extends CourseState {

    public final static CompletedState INSTANCE = new CompletedState();

    private CompletedState() {
        super(null);

    }
}
