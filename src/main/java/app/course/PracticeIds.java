/*
 * Pairs a course id with a practice id. CourseProgressStore keys the stored progress by the course
 * id and records the practice id in the completed practices list.
 */
package app.course;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeIds {

    private final String courseId;

    private final String practiceId;

    public PracticeIds(String courseId, String practiceId) {
        Intrinsics.checkNotNullParameter(courseId,"courseId");
        Intrinsics.checkNotNullParameter(practiceId,"practiceId");
        this.courseId = courseId;
        this.practiceId = practiceId;
    }


    public final String getCourseId() {
        return this.courseId;
    }

    public final String getPracticeId() {
        return this.practiceId;
    }


    /**
     * Value equality over both ids; the same practice id under two different courses gives unequal
     * objects.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PracticeIds)) {
            return false;
        }
        final PracticeIds practiceIds = (PracticeIds)o;
        if (!Intrinsics.areEqual(this.courseId, practiceIds.courseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.practiceId, practiceIds.practiceId)) {
            return false;
        }
        return true;
    }


    public int hashCode() {
        // Combines the two string hashes with 31, matching equals.
        return this.courseId.hashCode() * 31 + this.practiceId.hashCode();
    }


    public String toString() {
        return "PracticeIds(courseId=" + this.courseId + ", practiceId=" + this.practiceId + ")";
    }

}
