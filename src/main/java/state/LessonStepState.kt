package state

import com.coding.adventure.android.model.LessonStep

/**
 * The lesson step on screen, its index and the number of steps in the lesson.
 */
data class LessonStepState(
    val step: LessonStep,
    val index: Int,
    val count: Int
)
