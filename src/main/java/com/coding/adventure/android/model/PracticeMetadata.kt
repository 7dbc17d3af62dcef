/*
 * Read-only description of a practice, listed in a course's practicesMetadata.
 */
package com.coding.adventure.android.model

interface PracticeMetadata {
    val id: String

    val graphic: String

    val title: String

    val description: String

    val premium: Boolean

    val difficulty: Int

    val labels: List<String>
}
