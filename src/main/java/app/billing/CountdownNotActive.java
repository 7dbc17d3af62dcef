package app.billing;

/**
 * An item whose countdown has not been started.
 */
public final class CountdownNotActive extends CountdownItem {

    public CountdownNotActive(String courseId, String courseItemId) {
        super(courseId, courseItemId, null);
    }
}
