package app.course;

public final class LoadingState extends CourseState {
    /**
     * Single shared instance; isActive treats it as active.
     */
    public final static LoadingState instance = new LoadingState();

    private LoadingState() {
        super(null);

    }
}
