package app.lesson.source

import com.coding.adventure.android.model.LessonStep

/**
 * A lesson step with its position in the lesson.
 */
data class IndexedLessonStep(
    val index: Int,
    val lessonStep: LessonStep
)
