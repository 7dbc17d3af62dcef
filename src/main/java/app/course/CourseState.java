package app.course;

import wd.j_2;

public abstract class CourseState {
    private CourseState() {
    }


    /**
     * Subclasses pass null; the marker is ignored.
     */
    public CourseState(j_2 marker) {
        this();
    }
}
