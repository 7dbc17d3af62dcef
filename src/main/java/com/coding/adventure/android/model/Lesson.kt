/*
 * Models a full lesson: metadata, a success message, an optional share message and its steps;
 * premium defaults to false and steps to an empty list.
 */
package com.coding.adventure.android.model

data class Lesson(
    override val id: String,
    override val duration: Long,
    override val title: String,
    override val description: String,
    override val premium: Boolean = false,
    val successMsg: String,
    val shareMsg: String?,
    val steps: List<LessonStep> = listOf()
) : LessonMetadata
