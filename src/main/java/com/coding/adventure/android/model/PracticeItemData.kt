/*
 * Holds only the practice metadata, without duration, messages or steps; premium defaults to false
 * and labels to an empty list.
 */
package com.coding.adventure.android.model

data class PracticeItemData(
    override val id: String,
    override val title: String,
    override val graphic: String,
    override val description: String,
    override val premium: Boolean = false,
    override val difficulty: Int,
    override val labels: List<String> = listOf(),
) : PracticeMetadata
