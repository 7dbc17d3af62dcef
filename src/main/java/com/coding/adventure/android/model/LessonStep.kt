/*
 * Lesson step fields; Exam implements them, reading type from JSON "$type".
 */
package com.coding.adventure.android.model

interface LessonStep {
    val type: String

    val text: String
}
