/*
 * Base of all course states; subclasses call the marker constructor with null.
 */
package app.course;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CourseState {
    private CourseState() {
    }


    public CourseState(DefaultConstructorMarker marker) {
        this();
    }
}
