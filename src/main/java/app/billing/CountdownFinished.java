package app.billing;

/**
 * A countdown that has run out: the item is open.
 */
public final class CountdownFinished extends CountdownItem {

    public CountdownFinished(String courseId, String courseItemId) {
        super(courseId, courseItemId, null);
    }
}
