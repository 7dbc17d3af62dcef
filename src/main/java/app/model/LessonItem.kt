package app.model

import app.course.CourseState
import app.course.CourseStateHolder
import com.coding.adventure.android.model.LessonMetadata

/**
 * A lesson of the course screen with its access state.
 */
class LessonItem(
    metadata: LessonMetadata,
    private val courseState: CourseState
) : LessonMetadata by metadata, CourseStateHolder {

    override fun getState(): CourseState = courseState

    /** False only for a lesson locked behind the ones before it. */
    fun isUnlocked(): Boolean = CourseStateHolder.StateHelpers.isActive(this)
}
