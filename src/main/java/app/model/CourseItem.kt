package app.model

import app.course.IdleState
import com.coding.adventure.android.model.Course
import com.coding.adventure.android.model.CourseData

/**
 * A course with the access state of each lesson and practice.
 */
class CourseItem(
    course: Course,
    val lessons: List<LessonItem>,
    val practices: List<PracticeItem>
) : CourseData by course {

    /** The share of lessons done, 0 to 100. */
    val progressPercentage: Int
        get() = if (lessons.isEmpty()) 0 else lessons.count { it.getState() == IdleState.INSTANCE } * 100 / lessons.size
}
