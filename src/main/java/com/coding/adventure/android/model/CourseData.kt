/*
 * Read-only course shape that Course implements, holding lesson and practice metadata.
 */
package com.coding.adventure.android.model

interface CourseData {
    val id: String

    val name: String

    val description: String

    val graphic: String

    val lessonsMetadata: List<LessonMetadata>

    val practicesMetadata: List<PracticeMetadata>
}
