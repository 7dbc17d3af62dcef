/*
 * Single shared loading state, which CourseStateHolder treats as active but not terminal.
 */
package app.course;

public final class LoadingState extends CourseState {
    public final static LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
        super(null);

    }
}
