/*
 * Holds only the lesson metadata, without messages or steps; premium defaults to false.
 */
package com.coding.adventure.android.model

data class LessonItemData(
    override val id: String,
    override val duration: Long,
    override val title: String,
    override val description: String,
    override val premium: Boolean = false
) : LessonMetadata
