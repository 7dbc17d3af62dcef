package app.model

import app.course.CourseState
import app.course.CourseStateHolder
import com.coding.adventure.android.model.PracticeMetadata

/**
 * A practice of the course screen with its access state.
 */
class PracticeItem(
    metadata: PracticeMetadata,
    private val courseState: CourseState
) : PracticeMetadata by metadata, CourseStateHolder {

    override fun getState(): CourseState = courseState

    fun isUnlocked(): Boolean = CourseStateHolder.StateHelpers.isActive(this)

    /** True when the practice opens without the paywall: done or free to open. */
    fun isAvailable(): Boolean = CourseStateHolder.StateHelpers.isTerminal(this)
}
