package com.coding.adventure.android.model

import pb.c_2

/**
 * The escaped "\$type" keeps the dollar sign literal, not a string template.
 */
data class Exercise(
    @c_2("\$type") override val type: String,
    override val text: String,
    val codeSnippet: CodeSnippet,
    val answers: List<LanleRixItem>
) : LessonStep
