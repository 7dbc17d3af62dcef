/*
 * Immutable record of one course's finished lessons and practices, identified by course id. The
 * current lesson number is derived once in the constructor from the count of finished lessons, and
 * it is left out of equals, hashCode and toString. The other constructors fill in defaults through
 * a bit mask, and copy builds a fresh instance so that the derived number is recomputed.
 */
package app.course;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseProgress {

    private final String courseId;
    /**
     * The lists are stored as passed, not copied. CourseProgressStore hands in new lists when it
     * adds an id.
     */
    private final List<String> completedLessons;
    private final List<String> completedPractices;
    private final int currentLessonNumber;


    public CourseProgress(String courseId, List<String> completedLessons, List<String> completedPractices) {

        Intrinsics.checkNotNullParameter(courseId,"courseId");
        Intrinsics.checkNotNullParameter(completedLessons,"completedLessons");
        Intrinsics.checkNotNullParameter(completedPractices,"completedPractices");

        this.courseId = courseId;
        this.completedLessons = completedLessons;
        this.completedPractices = completedPractices;
        // Counts from one past the finished lessons: two finished lessons give lesson 3, and an
        // empty list gives 1.
        this.currentLessonNumber = (this.completedLessons.size() + 1);
    }


    /**
     * Bits of n replace arguments: 1 sets courseId to "", 2 sets lessons and 4 sets practices to
     * CollectionsKt.emptyList().
     */
    public CourseProgress(String courseId, List completedLessons, List completedPractices, int n, DefaultConstructorMarker marker) {
        this((n & 1)!=0?"":courseId, (n & 2)!=0? CollectionsKt.emptyList():completedLessons, (n & 4)!=0? CollectionsKt.emptyList():completedPractices);
    }

    /**
     * Goes through the main constructor, so the lesson number follows the new lessons list.
     */
    public final CourseProgress copy(final String courseId, final List<String> completedLessons, final List<String> completedPractices) {
        Intrinsics.checkNotNullParameter(courseId,"courseId");
        Intrinsics.checkNotNullParameter(completedLessons,"completedLessons");
        Intrinsics.checkNotNullParameter(completedPractices,"completedPractices");
        return new CourseProgress(courseId, completedLessons, completedPractices);
    }

    public final List<String> getCompletedLessons() {
        return this.completedLessons;
    }

    public final List<String> getCompletedPractices() {
        return this.completedPractices;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final int getCurrentLessonNumber() {
        return this.currentLessonNumber;
    }


    /**
     * Compares the course id and both lists by content. currentLessonNumber is skipped because it
     * follows from the lessons.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CourseProgress)) {
            return false;
        }
        final CourseProgress courseProgress = (CourseProgress)o;
        if (!Intrinsics.areEqual(this.courseId, courseProgress.courseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedLessons, courseProgress.completedLessons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedPractices, courseProgress.completedPractices)) {
            return false;
        }
        return true;
    }


    public int hashCode() {
        return (this.courseId.hashCode() * 31 + this.completedLessons.hashCode()) * 31 + this.completedPractices.hashCode();
    }


    public String toString() {
        return "CourseProgress(courseId=" + this.courseId + ", completedLessons=" + this.completedLessons + ", completedPractices=" + this.completedPractices + ")";
    }

    /**
     * Mask 7 sets all three bits, so the passed "" and nulls are replaced by an empty id and two
     * empty lists.
     */
    public CourseProgress() {
        this("",null, null,7, null );
    }
}
