/*
 * Base type for a course item's countdown state, carrying the course and item ids. The public
 * constructor ignores its DefaultConstructorMarker and delegates to the private constructor, which
 * stores the ids.
 */
package app.billing;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents countdown item.
 */
public abstract class CountdownItem {

    private final String courseId;

    private final String courseItemId;

    private CountdownItem(String courseId, String courseItemId) {
        this.courseId = courseId;
        this.courseItemId = courseItemId;
    }

    public CountdownItem(String courseId, String courseItemId, DefaultConstructorMarker marker) {
        this(courseId, courseItemId);
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseItemId() {
        return courseItemId;
    }
}
