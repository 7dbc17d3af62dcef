/*
 * Pairs a course id with a lesson id. CourseProgressStore uses the course id as the preference key
 * and stores the lesson id in that course's completed list.
 */
package app.course;

import kotlin.jvm.internal.Intrinsics;

public final class LessonIds {

    private final String courseId;
    private final String lessonId;


    public LessonIds(String courseId, String lessonId) {
        Intrinsics.checkNotNullParameter(courseId,"courseId");
        Intrinsics.checkNotNullParameter(lessonId,"lessonId");
        this.courseId = courseId;
        this.lessonId = lessonId;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getLessonId() {
        return this.lessonId;
    }


    /**
     * Value equality over both ids, so two instances built from the same strings are equal.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LessonIds)) {
            return false;
        }
        final LessonIds lessonIds = (LessonIds)o;
        if (!Intrinsics.areEqual(this.courseId, lessonIds.courseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonId, lessonIds.lessonId)) {
            return false;
        }
        return true;
    }


    public int hashCode() {
        // Standard 31-based combination of the two string hashes, consistent with equals.
        return this.courseId.hashCode() * 31 + this.lessonId.hashCode();
    }


    public String toString() {
        return "LessonIds(courseId=" + this.courseId + ", lessonId=" + this.lessonId + ")";
    }
}
