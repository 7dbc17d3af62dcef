/*
 * Models a full practice with metadata, messages and steps; duration is its own field, as it
 * overrides nothing from PracticeMetadata, and labels and steps have no default.
 */
package com.coding.adventure.android.model

data class Practice(
    override val id: String,
    val duration: Long,
    override val title: String,
    override val graphic: String,
    override val description: String,
    override val premium: Boolean = false,
    override val difficulty: Int,
    val successMsg: String,
    val shareMsg: String?,
    val steps: List<LessonStep>,
    override val labels: List<String>,
) : PracticeMetadata
