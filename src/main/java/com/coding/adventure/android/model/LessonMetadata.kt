/*
 * Read-only description of a lesson, listed in a course's lessonsMetadata.
 */
package com.coding.adventure.android.model

interface LessonMetadata {
    val id: String

    val title: String

    val description: String

    val premium: Boolean

    val duration: Long
}
