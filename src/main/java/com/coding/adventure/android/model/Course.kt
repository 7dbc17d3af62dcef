package com.coding.adventure.android.model

/**
 * A course with its lesson and practice metadata, as the course JSON gives it.
 */
data class Course(
    override val id: String,
    override val name: String,
    override val description: String,
    override val graphic: String,
    override val lessonsMetadata: List<LessonMetadata>,
    override val practicesMetadata: List<PracticeMetadata>
) : CourseData
